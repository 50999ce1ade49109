package unnamed;

import java.util.List;

/**
 * HorizontalPager page body. It picks the composable by comparing the item at page with singleton
 * state objects.
 */
public final class PagerContent implements PagerFunction {
   public final OneArgFunction $content;
   public final boolean $enabled;
   public final PreviewItem $mode;
   public final Session $modifier;
   public final OneArgFunction $overlay;
   public final PagerState $pagerState;
   public final List $pages;

   public PagerContent(List pages, OneArgFunction content, OneArgFunction overlay, PagerState pagerState, PreviewItem mode, boolean enabled, Session modifier) {
      this.$pages = pages;
      this.$content = content;
      this.$overlay = overlay;
      this.$pagerState = pagerState;
      this.$mode = mode;
      this.$enabled = enabled;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      PagerScope scope = (PagerScope) p1;
      int page = (Integer) p2;
      Composer composer = (Composer) p3;
      ((Integer) p4).getClass();
      Intrinsics.checkParameterNotNull(scope, "$this$HorizontalPager");
      float spacing = SpacingTokens.mediumSpacing;
      Modifier modifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, spacing, 0.0F, 2), 1.0F);
      // page must be within $pages; List.get throws otherwise.
      PagerItem item = (PagerItem) this.$pages.get(page);
      PaddingValues padding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 96, 7);
      boolean isPlaceholder = Intrinsics.nullSafeEquals(item, PlaceholderState.INSTANCE);
      OneArgFunction overlay = this.$overlay;
      PagerState pagerState = this.$pagerState;
      PreviewItem mode = this.$mode;
      boolean enabled = this.$enabled;
      // Each branch opens a replace group with its own key and closes it with end(false). Distinct
      // keys make switching page kinds replace the group instead of reusing its slots.
      if (isPlaceholder) {
         composer.startReplaceGroup(170137098);
         IdentifiedItem identified = mode;
         Object itemList = pagerState.itemList;
         Integer itemId = identified != null ? Integer.valueOf(identified.getId()) : null;
         PagerItems.ItemsPage(modifier, this.$content, overlay, (List) itemList, itemId, enabled, padding, composer, 1572864);
         composer.end(false);
      } else {
         boolean isError = Intrinsics.nullSafeEquals(item, ErrorState.INSTANCE);
         Session session = this.$modifier;
         // The error, details and collection pages need a non-null mode. With mode null they fall
         // through to the final branch.
         if (isError && mode != null) {
            composer.startReplaceGroup(170150314);
            boolean changed = composer.changed(overlay);
            Object remembered = composer.rememberedValue();
            // The callback wrapper is rebuilt only when overlay changes, so ErrorContent receives
            // the same instance across recompositions.
            if (changed || remembered == Markers.EMPTY) {
               remembered = new CallbackWrapper(overlay, 7);
               composer.updateRememberedValue(remembered);
            }

            OneArgFunction onErrorClick = (OneArgFunction) remembered;
            float contentPadding = padding.bottom;
            SessionCompanion companion = Session.Companion;
            SettingsLoader.ErrorContent(modifier, onErrorClick, mode, enabled, contentPadding, session, composer, 262144);
            composer.end(false);
         } else if (Intrinsics.nullSafeEquals(item, ContentState.INSTANCE) && mode != null) {
            composer.startReplaceGroup(980100369);
            PreviewItem selected = pagerState.selectedItem;
            SessionCompanion companion = Session.Companion;
            PagerHelpers.DetailsPage(modifier, overlay, mode, selected, enabled, padding, session, composer, 2293760);
            composer.end(false);
         } else if (Intrinsics.nullSafeEquals(item, ContentState2.INSTANCE) && mode != null) {
            composer.startReplaceGroup(980479747);
            SessionCompanion companion = Session.Companion;
            CollectionUtils.CollectionPage(modifier, overlay, mode, enabled, padding, session, composer, 286720);
            composer.end(false);
         } else {
            if (Intrinsics.nullSafeEquals(item, SettingsState.INSTANCE)) {
               composer.startReplaceGroup(170185573);
               SessionCompanion companion = Session.Companion;
               ComposeCacheUtils.GlobalsPanel(modifier, padding, overlay, session, composer, 4144);
            } else {
               // Unknown items still open and close a group, so the group structure stays balanced
               // while rendering nothing.
               composer.startReplaceGroup(973576884);
            }

            composer.end(false);
         }
      }

      return Unit.INSTANCE;
   }
}
