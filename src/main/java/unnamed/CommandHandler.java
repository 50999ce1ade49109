/*
 * Runs one of several editor actions for an EditorNode, with caseIndex fixed at construction
 * selecting the branch. The copy, paste and cut branches launch a task in the node's coroutine
 * scope and return Boolean.TRUE. The other branches refresh focus state, invalidate drawing or the
 * node, return the text, or show and hide the keyboard, toolbar or menu.
 */
package unnamed;

public final class CommandHandler implements Supplier {
   public final EditorNode owner;
   public final int caseIndex;

   public CommandHandler(EditorNode owner, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object runCase() {
      switch (this.caseIndex) {
         case 0: {
            EditorNode owner = this.owner;
            Coroutines.launch(owner.coroutineScope(), null, null, new CopyActionTask(owner, null), 3);
            return Boolean.TRUE;
         }
         case 1: {
            LocalKey key = LocalKeys.toolbarConfig;
            EditorNode owner = this.owner;
            owner.toolbarConfig = (LocalConfig)LocalReader.current(owner, key);
            // The selection state's active flag follows focus on each run, before the focus
            // watcher is started or stopped.
            owner.selectionState.active = owner.isFocused();
            // Launching only when focusJob is null stops repeated runs while focused from starting
            // a second watcher; on losing focus the job is cancelled and cleared so the next focus
            // starts a new one.
            if (owner.isFocused() && owner.focusJob == null) {
               owner.focusJob = Coroutines.launch(owner.coroutineScope(), null, null, new FocusWatchTask(owner, null), 3);
            } else if (!owner.isFocused()) {
               TaskHandle job = owner.focusJob;
               if (job != null) {
                  job.cancel(null);
               }

               owner.focusJob = null;
            }

            return Unit.INSTANCE;
         }
         case 2:
            DrawInvalidation.invalidate(this.owner);
            return Unit.INSTANCE;
         case 3:
            DrawInvalidation.invalidate(this.owner);
            return Unit.INSTANCE;
         case 4:
            NodeInvalidation.invalidate(this.owner);
            return null;
         case 5:
            NodeInvalidation.invalidate(this.owner);
            return ResultToken.INSTANCE;
         case 6: {
            EditorNode owner = this.owner;
            Coroutines.launch(owner.coroutineScope(), null, null, new PasteActionTask(owner, null), 3);
            return Boolean.TRUE;
         }
         case 7:
            return this.owner.textHolder.state.current().text.toString();
         case 8: {
            EditorNode owner = this.owner;
            // When unfocused, the soft keyboard is shown only if the keyboard host is attached;
            // when focused, the toolbar is hidden instead.
            if (!owner.isFocused()) {
               KeyboardHost keyboard = owner.keyboard;
               if (keyboard.attached) {
                  SoftKeyboard.show(keyboard.session);
               }
            } else {
               ((ToolbarHandle)owner.toolbar()).hide();
            }

            return Boolean.TRUE;
         }
         case 9: {
            EditorNode owner = this.owner;
            if (!owner.isFocused()) {
               KeyboardHost keyboard = owner.keyboard;
               if (keyboard.attached) {
                  SoftKeyboard.show(keyboard.session);
               }
            }

            // Runs whether or not the keyboard was shown, so the selection toolbar mode is
            // dismissed on every call.
            owner.selectionState.dismiss(ToolbarMode.Selection);
            return Boolean.TRUE;
         }
         case 10: {
            EditorNode owner = this.owner;
            Coroutines.launch(owner.coroutineScope(), null, null, new CutActionTask(owner, null), 3);
            return Boolean.TRUE;
         }
         case 11: {
            EditorNode owner = this.owner;
            // Toggles: an open context menu hides the toolbar, otherwise the menu is shown.
            if (owner.contextMenu != null) {
               ((ToolbarHandle)owner.toolbar()).hide();
            } else {
               owner.showMenu(true);
            }

            return Unit.INSTANCE;
         }
         // Any index outside 0 to 11 dismisses the selection toolbar mode.
         default:
            this.owner.selectionState.dismiss(ToolbarMode.Selection);
            return Unit.INSTANCE;
      }
   }
}
