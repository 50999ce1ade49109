package unnamed;

/**
 * Maps switchIndex to a string key and its pair. Callers pick entries by index, so the numbering
 * must stay fixed even though it does not follow key order.
 */
public final class StringResourceSupplier implements Supplier {
    public final int switchIndex;

    public StringResourceSupplier(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object create() {
        // Each call builds a new LayerStyle, so two calls never return the same instance.
        switch (this.switchIndex) {
            case 0:
                // The two numbers travel with the key unchanged. Edit them only together with the
                // resource they belong to.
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
            // Index 29, and any index not listed above, including negatives, yields this entry.
            default:
                return new LayerStyle("string:editor_modifiers_start", StringFormats.createLongPairSet(12186, 38));
        }
    }
}
