/*
 * Produces LayerStyle entries, each a string-resource key with a pair built from two literal
 * numbers, chosen by an integer fixed at construction. invoke, the Function0 entry point, covers
 * model labels for content-scale sources, image-URI sources and layer types, plus a few common
 * strings; create covers editor keys. The constructor stores the same integer in index and
 * switchIndex, so both methods select by one number. Every branch of both methods builds a new
 * LayerStyle on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Maps a fixed index to a LayerStyle holding a string resource key and a pair of longs from
 * createLongPairSet.
 *
 * Maps switchIndex to a string key and its pair. Callers pick entries by index, so the numbering
 * must stay fixed even though it does not follow key order.
 */
public final class StringResourceSupplier implements Function0 {
    /**
     * Selector read by invoke. Values 0 to 28 pick a listed entry; any other value, including a
     * negative one, falls through to the common_error default.
     */
    public final int index;
    /**
     * Selector read by create and set equal to index, so 3 gives editor_selector_brush_add_color
     * from create but the content-scale fit key from invoke.
     */
    public final int switchIndex;

    public StringResourceSupplier(int index) {
        this.index = index;
        this.switchIndex = index;
    }

    @Override
    public final Object invoke() {
        // Every branch returns, so control never passes below the switch.
        switch (this.index) {
            // Cases 0 to 4, 6 and 7 are content-scale source keys, with common_disabled at 5
            // between them.
            case 0:
                // Each branch passes its own two literal numbers to
                // HashAndFormatUtils.createLongPairSet; they belong to the key beside them and
                // must move with it if entries are renumbered.
                return new LayerStyle(
                        "string:core_model_content_scale_source_fill_bounds",
                        HashAndFormatUtils.createLongPairSet(2779L, 67L));
            case 1:
                return new LayerStyle(
                        "string:core_model_content_scale_source_fill_height",
                        HashAndFormatUtils.createLongPairSet(2847L, 67L));
            case 2:
                return new LayerStyle(
                        "string:core_model_content_scale_source_fill_width",
                        HashAndFormatUtils.createLongPairSet(2915L, 66L));
            case 3:
                return new LayerStyle(
                        "string:core_model_content_scale_source_fit",
                        HashAndFormatUtils.createLongPairSet(2982L, 47L));
            case 4:
                return new LayerStyle(
                        "string:core_model_content_scale_source_fixed_scale",
                        HashAndFormatUtils.createLongPairSet(3030L, 67L));
            // common_disabled is at 5 and common_enabled at 17, so the enabled and disabled labels
            // are not at neighbouring indices; callers must use these exact numbers.
            case 5:
                return new LayerStyle(
                        "string:common_disabled", HashAndFormatUtils.createLongPairSet(175L, 35L));
            case 6:
                return new LayerStyle(
                        "string:core_model_content_scale_source_inside",
                        HashAndFormatUtils.createLongPairSet(3098L, 54L));
            case 7:
                return new LayerStyle(
                        "string:core_model_content_scale_source_none",
                        HashAndFormatUtils.createLongPairSet(3153L, 52L));
            // Image-URI source keys occupy 8 and 10 to 14, with the preset-list placeholder title
            // at 9.
            case 8:
                return new LayerStyle(
                        "string:core_model_image_uri_source_album_cover",
                        HashAndFormatUtils.createLongPairSet(3206L, 63L));
            case 9:
                return new LayerStyle(
                        "string:common_preset_list_placeholder_title",
                        HashAndFormatUtils.createLongPairSet(550L, 60L));
            case 10:
                return new LayerStyle(
                        "string:core_model_image_uri_source_gallery",
                        HashAndFormatUtils.createLongPairSet(3335L, 55L));
            // gallery_selected is at 11, right after plain gallery at 10.
            case 11:
                return new LayerStyle(
                        "string:core_model_image_uri_source_gallery_selected",
                        HashAndFormatUtils.createLongPairSet(3270L, 64L));
            case 12:
                return new LayerStyle(
                        "string:core_model_image_uri_source_icon_pack",
                        HashAndFormatUtils.createLongPairSet(3391L, 57L));
            case 13:
                return new LayerStyle(
                        "string:core_model_image_uri_source_link",
                        HashAndFormatUtils.createLongPairSet(3449L, 48L));
            case 14:
                return new LayerStyle(
                        "string:core_model_image_uri_source_player_icon",
                        HashAndFormatUtils.createLongPairSet(3498L, 63L));
            // From 15 to 28, layer names alternate with their descriptions, except at 17 and 20,
            // which hold common strings. In each pair the name comes first; for example, 18 is
            // layer_column and 19 is its description.
            case 15:
                return new LayerStyle(
                        "string:core_model_layer_box", HashAndFormatUtils.createLongPairSet(3655L, 32L));
            case 16:
                return new LayerStyle(
                        "string:core_model_layer_box_description",
                        HashAndFormatUtils.createLongPairSet(3562L, 92L));
            case 17:
                return new LayerStyle(
                        "string:common_enabled", HashAndFormatUtils.createLongPairSet(211L, 34L));
            case 18:
                return new LayerStyle(
                        "string:core_model_layer_column", HashAndFormatUtils.createLongPairSet(3776L, 39L));
            case 19:
                return new LayerStyle(
                        "string:core_model_layer_column_description",
                        HashAndFormatUtils.createLongPairSet(3688L, 87L));
            case 20:
                return new LayerStyle(
                        "string:common_preset_name", HashAndFormatUtils.createLongPairSet(611L, 42L));
            case 21:
                return new LayerStyle(
                        "string:core_model_layer_image", HashAndFormatUtils.createLongPairSet(3891L, 38L));
            case 22:
                return new LayerStyle(
                        "string:core_model_layer_image_description",
                        HashAndFormatUtils.createLongPairSet(3816L, 74L));
            case 23:
                return new LayerStyle(
                        "string:core_model_layer_progress_bar",
                        HashAndFormatUtils.createLongPairSet(4008L, 53L));
            case 24:
                return new LayerStyle(
                        "string:core_model_layer_progress_bar_description",
                        HashAndFormatUtils.createLongPairSet(3930L, 77L));
            case 25:
                return new LayerStyle(
                        "string:core_model_layer_row", HashAndFormatUtils.createLongPairSet(4151L, 32L));
            case 26:
                return new LayerStyle(
                        "string:core_model_layer_row_description",
                        HashAndFormatUtils.createLongPairSet(4062L, 88L));
            case 27:
                return new LayerStyle(
                        "string:core_model_layer_text", HashAndFormatUtils.createLongPairSet(4266L, 37L));
            case 28:
                return new LayerStyle(
                        "string:core_model_layer_text_description",
                        HashAndFormatUtils.createLongPairSet(4184L, 81L));
            // Index 29 and above, or any negative index, returns common_error rather than
            // throwing.
            default:
                return new LayerStyle(
                        "string:common_error", HashAndFormatUtils.createLongPairSet(300L, 28L));
        }
    }

    /** The editor's keys, by switchIndex. */
    public final Object create() {
        // Unlike invoke, this passes int literals to StringFormats.createLongPairSet. It is
        // reached only by a direct call, since Function0 callers go through invoke.
        switch (this.switchIndex) {
            // Editor keys use two prefixes: editor_modifiers_ at 0, 7, 12, 18, 24 and the default,
            // and editor_selector_ at every other index from 1 to 28.
            case 0:
                return new LayerStyle("string:editor_modifiers_add_modifier", StringFormats.createLongPairSet(11664, 53));
            case 1:
                return new LayerStyle("string:editor_selector_app_empty_placeholder", StringFormats.createLongPairSet(13627, 77));
            case 2:
                return new LayerStyle("string:editor_selector_app_empty_placeholder_text", StringFormats.createLongPairSet(13524, 102));
            case 3:
                return new LayerStyle("string:editor_selector_brush_add_color", StringFormats.createLongPairSet(13705, 51));
            case 4:
                return new LayerStyle("string:editor_selector_brush_horizontal", StringFormats.createLongPairSet(13757, 56));
            case 5:
                return new LayerStyle("string:editor_selector_brush_vertical", StringFormats.createLongPairSet(13814, 50));
            case 6:
                return new LayerStyle("string:editor_selector_dp_suffix", StringFormats.createLongPairSet(13865, 37));
            case 7:
                return new LayerStyle("string:editor_modifiers_ratio", StringFormats.createLongPairSet(12108, 38));
            case 8:
                return new LayerStyle("string:editor_selector_icon_pack", StringFormats.createLongPairSet(13903, 45));
            // input_mode at 9 is followed by its options fixed, global, material_you and script at
            // 10, 11, 13 and 14, with editor_modifiers_bottom at 12 between them.
            case 9:
                return new LayerStyle("string:editor_selector_input_mode", StringFormats.createLongPairSet(14162, 42));
            case 10:
                return new LayerStyle("string:editor_selector_input_mode_fixed", StringFormats.createLongPairSet(13949, 48));
            case 11:
                return new LayerStyle("string:editor_selector_input_mode_global", StringFormats.createLongPairSet(13998, 49));
            case 12:
                return new LayerStyle("string:editor_modifiers_bottom", StringFormats.createLongPairSet(11718, 39));
            case 13:
                return new LayerStyle("string:editor_selector_input_mode_material_you", StringFormats.createLongPairSet(14048, 63));
            case 14:
                return new LayerStyle("string:editor_selector_input_mode_script", StringFormats.createLongPairSet(14112, 49));
            // Script-related selector keys run from 15 to 28, except at 18 and 24, which hold
            // modifier keys.
            case 15:
                return new LayerStyle("string:editor_selector_script_disable_auto_reload_text", StringFormats.createLongPairSet(14205, 111));
            case 16:
                return new LayerStyle("string:editor_selector_script_disable_auto_reload_title", StringFormats.createLongPairSet(14317, 84));
            case 17:
                return new LayerStyle("string:editor_selector_script_docs_boolean", StringFormats.createLongPairSet(14402, 55));
            case 18:
                return new LayerStyle("string:editor_modifiers_shape", StringFormats.createLongPairSet(12147, 38));
            case 19:
                return new LayerStyle("string:editor_selector_script_docs_number", StringFormats.createLongPairSet(14458, 50));
            case 20:
                return new LayerStyle("string:editor_selector_script_docs_out_of_range_text", StringFormats.createLongPairSet(14509, 97));
            case 21:
                return new LayerStyle("string:editor_selector_script_docs_out_of_range_title", StringFormats.createLongPairSet(14607, 82));
            case 22:
                return new LayerStyle("string:editor_selector_script_docs_text", StringFormats.createLongPairSet(14690, 48));
            case 23:
                return new LayerStyle("string:editor_selector_script_enable_auto_reload_text", StringFormats.createLongPairSet(14739, 142));
            case 24:
                return new LayerStyle("string:editor_modifiers_color", StringFormats.createLongPairSet(11758, 38));
            case 25:
                return new LayerStyle("string:editor_selector_script_enable_auto_reload_title", StringFormats.createLongPairSet(14882, 83));
            case 26:
                return new LayerStyle("string:editor_selector_script_loading_auto_reload_text", StringFormats.createLongPairSet(14966, 91));
            case 27:
                return new LayerStyle("string:editor_selector_script_loading_no_auto_reload_text", StringFormats.createLongPairSet(15058, 142));
            case 28:
                return new LayerStyle("string:editor_selector_script_no_errors", StringFormats.createLongPairSet(15201, 52));
            // There is no error entry here: any index outside 0 to 28, such as 29 or -1, yields
            // editor_modifiers_start, so an out-of-range index still produces a real editor label.
            default:
                return new LayerStyle("string:editor_modifiers_start", StringFormats.createLongPairSet(12186, 38));
        }
    }
}
