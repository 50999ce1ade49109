/*
 * Draws one page of a horizontal pager: the page index selects a tab object from pages, and the
 * matching editor page is drawn with a shared size, padding and callbacks. LayoutTab and
 * AdvancedTab pages render whether or not a mode is set. AppearanceTab, ColorTab and EffectsTab
 * need a non-null mode, and without one they fall to an empty group. Each branch opens its own
 * replace group with a distinct key, so Compose keeps the slots of different page kinds apart.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PagerContent implements Function4 {
   public final Function1 $content;
   public final boolean $enabled;
   public final PreviewItem $mode;
   public final Session $session;
   public final Function1 $overlay;
   public final PreviewController $pagerState;
   public final List $pages;

   public PagerContent(List pages, Function1 content, Function1 overlay, PreviewController pagerState, PreviewItem mode, boolean enabled, Session session) {
      this.$pages = pages;
      this.$content = content;
      this.$overlay = overlay;
      this.$pagerState = pagerState;
      this.$mode = mode;
      this.$enabled = enabled;
      this.$session = session;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      PagerScope scope = (PagerScope) p1;
      // page must be a valid index into pages, since get is called without a range check.
      int page = (Integer) p2;
      Composer composer = (Composer) p3;
      ((Integer) p4).getClass();
      Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
      float spacing = SpacingTokens.mediumSpacing;
      // Every page shares this modifier: horizontal padding of medium spacing, then full size.
      Modifier modifier = SizeKt.fillMaxSize(MaterialCalls.paddingHorizontal(Modifier.Companion, spacing), 1.0F);
      Object item = this.$pages.get(page);
      // All pages get the same bottom padding of 96; the AppearanceTab page gets only its bottom
      // value as a float.
      PaddingValues padding = EditorLists.bottomPadding(96);
      boolean isPlaceholder = Intrinsics.areEqual(item, LayoutTab.INSTANCE);
      Function1 overlay = this.$overlay;
      PreviewController pagerState = this.$pagerState;
      PreviewItem mode = this.$mode;
      boolean enabled = this.$enabled;
      if (isPlaceholder) {
         composer.startReplaceGroup(170137098);
         Object itemList = pagerState.itemList;
         // itemId is null when no mode is set, so the items page still renders.
         Integer itemId = mode != null ? Integer.valueOf(mode.getId()) : null;
         PagerItems.ItemsPage(modifier, this.$content, overlay, (List) itemList, itemId, enabled, padding, composer, 1572864);
         composer.endReplaceGroup();
      } else {
         boolean isError = Intrinsics.areEqual(item, AppearanceTab.INSTANCE);
         Session session = this.$session;
         // Without a mode an AppearanceTab page fails every later check and ends in the empty
         // group.
         if (isError && mode != null) {
            composer.startReplaceGroup(170150314);
            // The wrapper around overlay is rebuilt only when overlay changes, so ErrorContent
            // gets the same callback object across recompositions.
            boolean changed = composer.changed(overlay);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new CallbackWrapper(overlay, 7);
               composer.updateRememberedValue(remembered);
            }

            Function1 onErrorClick = (Function1) remembered;
            float contentPadding = EditorLists.bottomOf(padding);
            PagerHelpers.ErrorContent(modifier, onErrorClick, mode, enabled, contentPadding, session, composer, 262144);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(item, ColorTab.INSTANCE) && mode != null) {
            composer.startReplaceGroup(980100369);
            PreviewItem selected = pagerState.selectedItem;
            PagerHelpers.DetailsPage(modifier, overlay, mode, selected, enabled, padding, session, composer, 2293760);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(item, EffectsTab.INSTANCE) && mode != null) {
            composer.startReplaceGroup(980479747);
            PagerHelpers.CollectionPage(modifier, overlay, mode, enabled, padding, session, composer, 286720);
            composer.endReplaceGroup();
         } else {
            // AdvancedTab needs no mode. Any other item, or a mode-requiring tab with a null mode,
            // opens an empty group so that start and end calls stay paired.
            if (Intrinsics.areEqual(item, AdvancedTab.INSTANCE)) {
               composer.startReplaceGroup(170185573);
               ComposeCacheUtils.GlobalsPanel(modifier, padding, overlay, session, composer, 4144);
            } else {
               composer.startReplaceGroup(973576884);
            }

            // This single end call closes whichever of the two groups was opened just above.
            composer.endReplaceGroup();
         }
      }

      return Unit.INSTANCE;
   }
}
