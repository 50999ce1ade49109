/*
 * No-argument function whose variant, fixed at construction, selects one of thirty LayerStyle
 * values. Each value pairs a string resource key with a long pair set built from two numbers.
 * Variants 0 to 28 have explicit cases. Every other value, including negatives and anything above
 * 28, takes the default branch. A new LayerStyle and a new pair set are created on every invoke,
 * so two calls never return the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringKeyProvider implements Function0 {
   public final int variant;

   /**
    * No range check happens here; the variant is only read inside invoke, where out-of-range
    * values fall through to the default key.
    */
   public StringKeyProvider(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // The cases are not grouped by key name: the common_ keys sit at variants 6, 11, 17, 23 and
      // 28, between the core_model_ keys. Renumbering a case therefore changes which key an
      // existing variant yields, with no error to signal it.
      switch (this.variant) {
         case 0:
            // Each createLongPairSet call receives its two numbers in the order written, here 1313
            // then 55, passed through unchanged with no computation in this class.
            return new LayerStyle("string:core_model_alignment_top_center", HashAndFormatUtils.createLongPairSet(1313L, 55L));
         case 1:
            return new LayerStyle("string:core_model_alignment_top_end", HashAndFormatUtils.createLongPairSet(1369L, 48L));
         case 2:
            return new LayerStyle("string:core_model_alignment_top_start", HashAndFormatUtils.createLongPairSet(1418L, 50L));
         case 3:
            return new LayerStyle("string:core_model_arrangement_bottom", HashAndFormatUtils.createLongPairSet(1506L, 45L));
         case 4:
            return new LayerStyle("string:core_model_arrangement_center", HashAndFormatUtils.createLongPairSet(1552L, 45L));
         case 5:
            return new LayerStyle("string:core_model_arrangement_end", HashAndFormatUtils.createLongPairSet(1598L, 38L));
         case 6:
            return new LayerStyle("string:common_my_presets", HashAndFormatUtils.createLongPairSet(368L, 41L));
         case 7:
            return new LayerStyle("string:core_model_arrangement_space_around", HashAndFormatUtils.createLongPairSet(1637L, 59L));
         case 8:
            return new LayerStyle("string:core_model_arrangement_space_between", HashAndFormatUtils.createLongPairSet(1697L, 64L));
         case 9:
            return new LayerStyle("string:core_model_arrangement_space_evenly", HashAndFormatUtils.createLongPairSet(1762L, 59L));
         case 10:
            return new LayerStyle("string:core_model_arrangement_spaced_by", HashAndFormatUtils.createLongPairSet(1976L, 52L));
         case 11:
            return new LayerStyle("string:common_create_new", HashAndFormatUtils.createLongPairSet(103L, 41L));
         case 12:
            // Variants 12 and 13 give the horizontal and vertical forms of the spaced_by key,
            // while variant 10 gives its plain form.
            return new LayerStyle("string:core_model_arrangement_spaced_by_horizontal", HashAndFormatUtils.createLongPairSet(1822L, 79L));
         case 13:
            return new LayerStyle("string:core_model_arrangement_spaced_by_vertical", HashAndFormatUtils.createLongPairSet(1902L, 73L));
         case 14:
            return new LayerStyle("string:core_model_arrangement_start", HashAndFormatUtils.createLongPairSet(2029L, 44L));
         case 15:
            return new LayerStyle("string:core_model_arrangement_top", HashAndFormatUtils.createLongPairSet(2074L, 38L));
         case 16:
            return new LayerStyle("string:core_model_brush_linear_gradient", HashAndFormatUtils.createLongPairSet(2113L, 60L));
         case 17:
            return new LayerStyle("string:common_not_selected", HashAndFormatUtils.createLongPairSet(410L, 43L));
         case 18:
            return new LayerStyle("string:core_model_brush_radial_gradient", HashAndFormatUtils.createLongPairSet(2174L, 60L));
         case 19:
            return new LayerStyle("string:core_model_brush_solid", HashAndFormatUtils.createLongPairSet(2235L, 46L));
         case 20:
            return new LayerStyle("string:core_model_click_action_launch_app", HashAndFormatUtils.createLongPairSet(2282L, 58L));
         case 21:
            return new LayerStyle("string:core_model_click_action_media_open_player", HashAndFormatUtils.createLongPairSet(2341L, 65L));
         case 22:
            return new LayerStyle("string:core_model_click_action_media_pause", HashAndFormatUtils.createLongPairSet(2407L, 59L));
         case 23:
            return new LayerStyle("string:common_delete", HashAndFormatUtils.createLongPairSet(145L, 29L));
         case 24:
            return new LayerStyle("string:core_model_click_action_media_play", HashAndFormatUtils.createLongPairSet(2467L, 58L));
         case 25:
            return new LayerStyle("string:core_model_click_action_media_skip_to_next", HashAndFormatUtils.createLongPairSet(2526L, 66L));
         case 26:
            return new LayerStyle("string:core_model_click_action_media_skip_to_previous", HashAndFormatUtils.createLongPairSet(2593L, 78L));
         case 27:
            return new LayerStyle("string:core_model_click_action_open_link", HashAndFormatUtils.createLongPairSet(2672L, 53L));
         case 28:
            return new LayerStyle("string:common_preset_list_placeholder_text", HashAndFormatUtils.createLongPairSet(454L, 95L));
         // Reached for 29 and for any other unmatched variant. An out-of-range variant therefore
         // quietly yields the content_scale_source_crop key instead of throwing.
         default:
            return new LayerStyle("string:core_model_content_scale_source_crop", HashAndFormatUtils.createLongPairSet(2726L, 52L));
      }
   }
}
