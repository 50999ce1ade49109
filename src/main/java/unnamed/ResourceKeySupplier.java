/*
 * Supplies a LayerStyle chosen by the index fixed at construction: each invoke builds a new
 * LayerStyle from a key string and a set made by HashAndFormatUtils.createLongPairSet from two
 * long constants. Indices 0 to 28 each select their own key, and any other index, negative ones
 * included, falls to the default. Nothing is cached, so every call creates a new object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceKeySupplier implements Function0 {
	/**
	 * Case selector; values outside 0 to 28 behave exactly like the default branch.
	 */
	public final int index;

	public ResourceKeySupplier(int i) {
		this.index = i;
	}

	/**
	 * Case numbers do not follow the keys' alphabetical order: index 11 yields
	 * string:common_error_text and index 12 string:common_save, placed between m3color entries, so
	 * an index has to be looked up here rather than inferred from the key name.
	 */
	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				// Every branch has the same shape, a key string followed by
				// createLongPairSet(first, second), so a new entry needs both its key and its own
				// pair of constants.
				return new LayerStyle("string:core_model_m3color_background", HashAndFormatUtils.createLongPairSet(4304L, 53L));
			case 1:
				return new LayerStyle("string:common_rename", HashAndFormatUtils.createLongPairSet(654L, 29L));
			case 2:
				return new LayerStyle("string:core_model_m3color_error", HashAndFormatUtils.createLongPairSet(4421L, 40L));
			case 3:
				return new LayerStyle("string:core_model_m3color_error_container", HashAndFormatUtils.createLongPairSet(4358L, 62L));
			case 4:
				return new LayerStyle("string:core_model_m3color_inverse_on_surface", HashAndFormatUtils.createLongPairSet(4462L, 69L));
			case 5:
				return new LayerStyle("string:core_model_m3color_inverse_primary", HashAndFormatUtils.createLongPairSet(4532L, 62L));
			case 6:
				return new LayerStyle("string:core_model_m3color_inverse_surface", HashAndFormatUtils.createLongPairSet(4595L, 62L));
			case 7:
				return new LayerStyle("string:core_model_m3color_on_background", HashAndFormatUtils.createLongPairSet(4658L, 60L));
			case 8:
				return new LayerStyle("string:core_model_m3color_on_error", HashAndFormatUtils.createLongPairSet(4789L, 47L));
			case 9:
				return new LayerStyle("string:core_model_m3color_on_error_container", HashAndFormatUtils.createLongPairSet(4719L, 69L));
			case 10:
				return new LayerStyle("string:core_model_m3color_on_primary", HashAndFormatUtils.createLongPairSet(5065L, 53L));
			case 11:
				return new LayerStyle("string:common_error_text", HashAndFormatUtils.createLongPairSet(246L, 53L));
			case 12:
				return new LayerStyle("string:common_save", HashAndFormatUtils.createLongPairSet(684L, 27L));
			case 13:
				return new LayerStyle("string:core_model_m3color_on_primary_container", HashAndFormatUtils.createLongPairSet(4837L, 75L));
			case 14:
				return new LayerStyle("string:core_model_m3color_on_primary_fixed", HashAndFormatUtils.createLongPairSet(4997L, 67L));
			case 15:
				return new LayerStyle("string:core_model_m3color_on_primary_fixed_variant", HashAndFormatUtils.createLongPairSet(4913L, 83L));
			case 16:
				return new LayerStyle("string:core_model_m3color_on_secondary", HashAndFormatUtils.createLongPairSet(5361L, 55L));
			case 17:
				return new LayerStyle("string:core_model_m3color_on_secondary_container", HashAndFormatUtils.createLongPairSet(5119L, 81L));
			case 18:
				return new LayerStyle("string:core_model_m3color_on_secondary_fixed", HashAndFormatUtils.createLongPairSet(5291L, 69L));
			case 19:
				return new LayerStyle("string:core_model_m3color_on_secondary_fixed_variant", HashAndFormatUtils.createLongPairSet(5201L, 89L));
			case 20:
				return new LayerStyle("string:core_model_m3color_on_surface", HashAndFormatUtils.createLongPairSet(5487L, 53L));
			case 21:
				return new LayerStyle("string:core_model_m3color_on_surface_variant", HashAndFormatUtils.createLongPairSet(5417L, 69L));
			case 22:
				return new LayerStyle("string:core_model_m3color_on_tertiary", HashAndFormatUtils.createLongPairSet(5776L, 54L));
			case 23:
				return new LayerStyle("string:common_search_text_field_placeholder", HashAndFormatUtils.createLongPairSet(712L, 56L));
			case 24:
				return new LayerStyle("string:core_model_m3color_on_tertiary_container", HashAndFormatUtils.createLongPairSet(5541L, 76L));
			case 25:
				return new LayerStyle("string:core_model_m3color_surface_container_low", HashAndFormatUtils.createLongPairSet(6807L, 76L));
			case 26:
				return new LayerStyle("string:core_model_m3color_on_tertiary_fixed", HashAndFormatUtils.createLongPairSet(5707L, 68L));
			case 27:
				return new LayerStyle("string:core_model_m3color_surface_container_lowest", HashAndFormatUtils.createLongPairSet(6723L, 83L));
			case 28:
				return new LayerStyle("string:core_model_m3color_surface_dim", HashAndFormatUtils.createLongPairSet(6953L, 54L));
			// Reached for index 29 and above and for negative indices, so an out-of-range index
			// produces the surface_tint style instead of failing.
			default:
				return new LayerStyle("string:core_model_m3color_surface_tint", HashAndFormatUtils.createLongPairSet(7008L, 55L));
		}
	}
}
