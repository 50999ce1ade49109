/*
 * Holds the arguments of one of two row composables and, when invoked with a composer, calls that
 * row again with the same arguments. The constructor that was used fixes kind: 0 replays ItemRow
 * with a PreviewItem, and 1 replays PanelRow with a PanelItem. obj holds the item whose type
 * matches kind, and flags is turned into the changed bits that each call receives.
 */
package unnamed;

public final class ComposableCall2 implements SuspendFunction {
   public final int kind;
   public final OneArgFunction content;
   public final int flags;
   public final boolean hasFlag;
   public final Session modifier;
   public final Object obj;

   public ComposableCall2(OneArgFunction content, PreviewItem item, boolean hasFlag, Session modifier, int flags) {
      this.kind = 0;
      this.content = content;
      this.obj = item;
      this.hasFlag = hasFlag;
      this.modifier = modifier;
      this.flags = flags;
   }

   public ComposableCall2(PanelItem item, OneArgFunction content, boolean hasFlag, Session modifier, int flags) {
      this.kind = 1;
      this.obj = item;
      this.content = content;
      this.hasFlag = hasFlag;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int changedFlags;
      Composer composer;
      // Every kind other than 0 takes the panel branch and casts obj to PanelItem.
      switch (this.kind) {
         case 0:
            PreviewItem previewItem = (PreviewItem) this.obj;
            composer = (Composer) first;
            ((Integer) second).getClass();
            changedFlags = FlagUtils.updateChangedFlags(this.flags | 1);
            ComposeUtils2.ItemRow(this.content, previewItem, this.hasFlag, this.modifier, composer, changedFlags);
            break;
         default:
            PanelItem panelItem = (PanelItem) this.obj;
            composer = (Composer) first;
            ((Integer) second).intValue();
            changedFlags = FlagUtils.updateChangedFlags(this.flags | 1);
            // The panel row takes the item first and the content second, the reverse of ItemRow's
            // order.
            PanelRenderer.PanelRow(panelItem, this.content, this.hasFlag, this.modifier, composer, changedFlags);
      }

      return Unit.INSTANCE;
   }
}
