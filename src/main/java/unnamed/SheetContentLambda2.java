/*
 * Holds one composable content block whose behavior is picked by caseId. render switches on that
 * id, casts the four untyped fields and its arguments to the types that case expects, and draws
 * editor sheets, paired expandable rows, a loading-or-content body, or an item list. Two
 * constructors fix caseId at 7 and 8, and the other two take it from the caller, so each id must
 * come with arguments of matching runtime types or a cast in render fails. Each case derives
 * change bits, asks the composer whether to run, caches callbacks in remembered slots, and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class SheetContentLambda2 implements ContentSlot {
    /**
     * Selects the branch in render. Ids 0 to 7 have their own cases; 8 and any other value fall to
     * the default list branch.
     */
    public final int caseId;
    /**
     * These four slots mean different things per caseId. For example, in case 0 first is a
     * Callback and fourth a DataSource, while in the default case first is the add-item Callback
     * and second the ItemList.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /**
     * Handed to every case's editors, sheets or list, and captured by the remembered updater
     * callbacks, so a different instance makes those cached callbacks be rebuilt.
     */
    public final ValueCallback onAction;

    /**
     * Stores each argument in the field of the same name and takes caseId from the caller
     * unchanged.
     */
    public SheetContentLambda2(EditorUiState first, WidgetModifier second,
                               ValueCallback onAction, String third, Object fourth,
                               int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the case 7 variant: first is the padding applied in both branches, and fourth is the
     * content block drawn when the boolean value is false.
     */
    public SheetContentLambda2(InnerPadding first, ContentState second,
                               ScrollBehavior third, ValueCallback onAction, ContentBlock fourth) {
        this.caseId = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.fourth = fourth;
    }

    /**
     * Builds the caseId 8 variant reached through render's default branch. second is the list
     * whose emptiness picks the empty state, first the callback given to the empty state, and
     * third and fourth the scroll sources attached to the list's modifier.
     */
    public SheetContentLambda2(ItemList second, Callback first,
                               ScrollBehavior third, ScrollConnection fourth, ValueCallback onAction) {
        this.caseId = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.onAction = onAction;
    }

    /**
     * General form for any caseId; onAction comes second in the argument order even though it is
     * stored separately from the four slots.
     */
    public SheetContentLambda2(Object first, ValueCallback onAction, Object second, Object third, Object fourth,
                               int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object render(Object value, Object composerArg, Object changedArg) {
        Object obj;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Initial state handed to every SheetStates.remember call in cases 3 to 6.
        SheetStartState startState = SheetStartState.DEFAULT;
        ValueCallback onAction = this.onAction;
        // rememberedValue returns this marker for a slot never written, so comparing against it
        // decides whether a cached callback has to be created.
        SlotMarker empty = SlotMarkers.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // Read only by the default case, as the run condition when the masked change bits are not
        // 18.
        boolean defaultBool = true;

        switch (this.caseId) {
            case 0: {
                Callback callback = (Callback) this.first;
                Selection selection = (Selection) this.second;
                EditorChoices choices = (EditorChoices) this.third;
                DataSource dataSource = (DataSource) this.fourth;
                InputMode inputMode = (InputMode) value;
                Composer composer = (Composer) composerArg;
                int changedBits = (Integer) changedArg;
                ObfuscatedToolkit.checkParameterNotNull(inputMode, "inputMode");
                // Bits 1 and 2 (mask 6) carry the value parameter's change state. When both are
                // clear nothing is known yet, so the composer compares the ordinal and the code
                // sets 4 for changed or 2 for unchanged.
                if ((changedBits & 6) == 0) {
                    changedBits |= composer.changedInt(inputMode.ordinal()) ? 4 : 2;
                }
                // Worked example: changedArg 16 with an unchanged mode becomes 16 | 2 = 18, and 18
                // & 0x13 is 18, so the second argument is false. A changed mode gives 20, and 20 &
                // 0x13 = 16, so it is true; bit 0 is passed separately as the first argument.
                if (!composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
                    // Skipping lets the composer keep what this group emitted last time instead of
                    // running the body again.
                    composer.skipToGroupEnd();
                    return unit;
                }
                int ordinal = inputMode.ordinal();

                // Each ordinal opens its own replace group with a distinct key, so changing the
                // mode replaces the previous editor instead of reusing its slots. Any ordinal
                // above 2 reaches noBranchMatched and throws.
                switch (ordinal) {
                    case 0:
                        composer.startReplaceGroup(1574588871);
                        EditorChoicesCompanion choicesCompanion = EditorChoices.Companion;
                        ObfuscatedToolkit.renderSelectInput(callback, onAction, selection, choices, composer, 4096);
                        composer.end(false);
                        break;
                    case 1:
                        composer.startReplaceGroup(1574595119);
                        EditorChoicesCompanion choicesCompanion2 = EditorChoices.Companion;
                        // The data input is the only one of the three that also receives the
                        // DataSource.
                        ObfuscatedToolkit.renderDataInput(callback, onAction, selection, dataSource, choices, composer, 0x9000);
                        composer.end(false);
                        break;
                    case 2:
                        composer.startReplaceGroup(1574602191);
                        ObfuscatedToolkit.renderActionInput(callback, composer, 0);
                        composer.end(false);
                        break;
                    default:
                        throw HashAndFormatUtils.noBranchMatched(1574587410, composer, false);
                }
                return unit;
            }

            case 1: {
                BottomSheetState sheetState = (BottomSheetState) this.first;
                StyleValue styleValue = (StyleValue) this.second;
                ValueConfig config = (ValueConfig) this.third;
                List items = (List) this.fourth;
                EditMode currentMode = (EditMode) value;
                Composer composer = (Composer) composerArg;
                int changedBits = (Integer) changedArg;
                int changedFlag = 4;
                ObfuscatedToolkit.checkParameterNotNull(currentMode, "currentMode");
                // Same derivation as case 0, applied to the edit mode ordinal: 4 when the composer
                // reports the ordinal changed, 2 when not.
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changedInt(currentMode.ordinal()) ? 2 : changedFlag;
                }
                if (!composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                int mode = currentMode.ordinal();
                // Each mode remembers a bound reference to hide() for the current sheet state
                switch (mode) {
                    case 0: {
                        composer.startReplaceGroup(-1077468520);
                        // The cached reference is rebuilt when sheetState is a different instance
                        // or the slot is still empty, so the callback always wraps the current
                        // state.
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            // Wraps the static ComposeCacheUtils.hide with sheetState bound as its
                            // argument; only the trailing int differs between branches (8, 9 and
                            // 10 in this case).
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 8);
                            composer.updateRememberedValue(obj);
                        }
                        // The hide reference goes in as the sheet's first callback, and onAction,
                        // the style value and config follow.
                        ComposeCacheUtils.inputSheet((Callback) obj, onAction, styleValue, config, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(-1004580830);
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 9);
                            composer.updateRememberedValue(obj);
                        }
                        ComposeCacheUtils.adjustSheet((Callback) obj, onAction, styleValue, config, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-1004574490);
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 10);
                            composer.updateRememberedValue(obj);
                        }
                        // Unlike the input and adjust sheets, the pick sheet receives the items
                        // list in place of the config.
                        ComposeCacheUtils.pickSheet((Callback) obj, onAction, styleValue, items, composer, 0);
                        composer.end(false);
                        break;
                    }
                    default:
                        throw HashAndFormatUtils.noBranchMatched(-1004589891, composer, false);
                }
                return unit;
            }

            // Mirrors case 1 for a MeasureValue and draws with MeasureEditors. The bound
            // references still name ComposeCacheUtils.hide, with trailing ints 11 to 13.
            case 2: {
                BottomSheetState sheetState = (BottomSheetState) this.first;
                MeasureValue measureValue = (MeasureValue) this.second;
                ValueConfig config = (ValueConfig) this.third;
                List items = (List) this.fourth;
                EditMode currentMode = (EditMode) value;
                Composer composer = (Composer) composerArg;
                int changedBits2 = (Integer) changedArg;
                int changedFlag2 = 4;
                ObfuscatedToolkit.checkParameterNotNull(currentMode, "currentMode");
                // Same 4-or-2 change-bit derivation as cases 0 and 1.
                if ((changedBits2 & 6) == 0) {
                    changedBits2 |= !composer.changedInt(currentMode.ordinal()) ? 2 : changedFlag2;
                }
                if (!composer.shouldExecute(changedBits2 & 1, (changedBits2 & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                int mode2 = currentMode.ordinal();
                switch (mode2) {
                    case 0: {
                        composer.startReplaceGroup(1599350438);
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 11);
                            composer.updateRememberedValue(obj);
                        }
                        MeasureEditors.inputSheet((Callback) obj, onAction, measureValue, config, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(1599356583);
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 12);
                            composer.updateRememberedValue(obj);
                        }
                        MeasureEditors.adjustSheet((Callback) obj, onAction, measureValue, config, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(1599362763);
                        boolean shouldRecompose = composer.changedInstance(sheetState);
                        obj = composer.rememberedValue();
                        if (shouldRecompose || obj == empty) {
                            obj = new BoundFunctionRef(0, sheetState, ComposeCacheUtils.class, "hide", "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 13);
                            composer.updateRememberedValue(obj);
                        }
                        // As in case 1, only the pick sheet gets items instead of config.
                        MeasureEditors.pickSheet((Callback) obj, onAction, measureValue, items, composer, 0);
                        composer.end(false);
                        break;
                    }
                    default:
                        throw HashAndFormatUtils.noBranchMatched(1599348912, composer, false);
                }
                return unit;
            }

            // Draws two expandable rows for a measure pair, each with its own bottom sheet state.
            // Clicking a row runs a cached SheetStateLambda over that row's state (ids 21 and 22),
            // and the row's value field writes back through a cached MeasurePairUpdater (index 0
            // for first, 1 for second).
            case 3: {
                EditorUiState uiState = (EditorUiState) this.first;
                MeasurePair pair = (MeasurePair) this.second;
                String firstText = (String) this.third;
                String secondText = (String) this.fourth;
                ExpandableItemScope scope = (ExpandableItemScope) value;
                Composer composer = (Composer) composerArg;
                int changedBits3 = (Integer) changedArg;

                ObfuscatedToolkit.checkParameterNotNull(scope, "$this$EditorModifierExpandableListItem");
                // Only bits 0 and 4 are read here (mask 0x11), because the receiver scope is not
                // compared. The second argument is false only when bit 4 is set and bit 0 is
                // clear, that is, a value of exactly 16.
                if (composer.shouldExecute(changedBits3 & 1, (changedBits3 & 0x11) != 16)) {
                    // Each row makes its own SheetStates.remember call, so the two rows hold
                    // separate sheet states.
                    BottomSheetState sheetState = SheetStates.remember(startState, composer);
                    boolean enabled = uiState.enabled;
                    EditorChoices choices = uiState.choices;

                    // click handler opening the first sheet
                    boolean changed = composer.changedInstance(sheetState);
                    Object openFirst = composer.rememberedValue();
                    if (changed || openFirst == empty) {
                        openFirst = new SheetStateLambda(sheetState, 21);
                        composer.updateRememberedValue(openFirst);
                    }
                    Callback onClick = (Callback) openFirst;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier clickable = androidx.compose.foundation.a.d(base, false, null, null, onClick, 15);
                    ItemColors colors = ComposeUtils2.itemColors;
                    // The row label text is firstText wrapped in a TextContentLambda (id 18) and
                    // passed through ComposableLambdas.rememberLambda with its own key.
                    ListItems.expandableRow(clickable, MeasureLabels.firstLabel, enabled,
                            ComposableLambdas.rememberLambda(1079811370, new TextContentLambda(18, firstText), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    // Plain | rather than || makes both changed checks run on every pass. The
                    // composer records each comparison, so short-circuiting would shift which
                    // slots later calls read.
                    boolean changedFirst = composer.changed(onAction) | composer.changedInstance(pair);
                    Object updateFirst = composer.rememberedValue();
                    if (changedFirst || updateFirst == empty) {
                        updateFirst = new MeasurePairUpdater(onAction, pair, 0);
                        composer.updateRememberedValue(updateFirst);
                    }
                    // The last two ints are valueField's change and default masks. Default bit 16
                    // marks its fifth parameter, the config passed here as null, as left to its
                    // default.
                    MeasureEditors.valueField(sheetState, (ValueCallback) updateFirst, pair.first, choices.measureChoices, null, composer, 8, 16);

                    // The second row repeats the pattern with its own keys and index 1. Every
                    // rememberedValue call reads the next slot in sequence, so these blocks must
                    // keep this order across passes.
                    BottomSheetState secondSheetState = SheetStates.remember(startState, composer);
                    boolean enabledSecond = uiState.enabled;
                    boolean changedSheet = composer.changedInstance(secondSheetState);
                    Object openSecond = composer.rememberedValue();
                    if (changedSheet || openSecond == empty) {
                        openSecond = new SheetStateLambda(secondSheetState, 22);
                        composer.updateRememberedValue(openSecond);
                    }
                    ListItems.expandableRow(androidx.compose.foundation.a.d(base, false, null, null, (Callback) openSecond, 15),
                            MeasureLabels.secondLabel, enabledSecond,
                            ComposableLambdas.rememberLambda(-358859743, new TextContentLambda(19, secondText), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    boolean changedSecond = composer.changed(onAction) | composer.changedInstance(pair);
                    Object updateSecond = composer.rememberedValue();
                    if (changedSecond || updateSecond == empty) {
                        updateSecond = new MeasurePairUpdater(onAction, pair, 1);
                        composer.updateRememberedValue(updateSecond);
                    }
                    // Both rows draw from the same measureChoices list in the editor choices.
                    MeasureEditors.valueField(secondSheetState, (ValueCallback) updateSecond, pair.second, choices.measureChoices, null, composer, 8, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Same two-row layout as case 3, for a BoundedMeasurePair. Writes go through
            // BoundedPairUpdater, and both fields get an explicit config taken from
            // BoundedMeasurePair.defaultConfig.
            case 4: {
                EditorUiState uiState = (EditorUiState) this.first;
                BoundedMeasurePair pair = (BoundedMeasurePair) this.second;
                String firstText = (String) this.third;
                String secondText = (String) this.fourth;
                ExpandableItemScope scope = (ExpandableItemScope) value;
                Composer composer = (Composer) composerArg;
                int cs4 = (Integer) changedArg;

                ObfuscatedToolkit.checkParameterNotNull(scope, "$this$EditorModifierExpandableListItem");
                if (composer.shouldExecute(cs4 & 1, (cs4 & 0x11) != 16)) {
                    BottomSheetState sheetState = SheetStates.remember(startState, composer);
                    boolean enabled = uiState.enabled;
                    EditorChoices choices = uiState.choices;

                    boolean changed = composer.changedInstance(sheetState);
                    Object openFirst = composer.rememberedValue();
                    if (changed || openFirst == empty) {
                        openFirst = new SheetStateLambda(sheetState, 24);
                        composer.updateRememberedValue(openFirst);
                    }
                    Callback onClick = (Callback) openFirst;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier clickable = androidx.compose.foundation.a.d(base, false, null, null, onClick, 15);
                    ItemColors colors = ComposeUtils2.itemColors;
                    ListItems.expandableRow(clickable, ComposeUtils2.firstLabel, enabled,
                            ComposableLambdas.rememberLambda(-1157451609, new TextContentLambda(20, firstText), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    MeasureValue firstValue = pair.first;
                    BoundedMeasurePair.Companion.getClass();
                    // getValue is called on this one LazyValue for each row, so both fields
                    // receive the config it yields.
                    LazyValue defaultConfig = BoundedMeasurePair.defaultConfig;
                    ValueConfig firstConfig = (ValueConfig) defaultConfig.getValue();
                    List firstChoices = choices.measureChoices;
                    boolean changedFirst = composer.changed(onAction) | composer.changedInstance(pair);
                    Object updateFirst = composer.rememberedValue();
                    if (changedFirst || updateFirst == empty) {
                        updateFirst = new BoundedPairUpdater(onAction, pair, 0);
                        composer.updateRememberedValue(updateFirst);
                    }
                    // Default mask 0 here because the config is passed explicitly, unlike case 3.
                    MeasureEditors.valueField(sheetState, (ValueCallback) updateFirst, firstValue, firstChoices, firstConfig, composer, 8, 0);

                    BottomSheetState secondSheetState = SheetStates.remember(startState, composer);
                    boolean enabledSecond = uiState.enabled;
                    boolean changedSheet = composer.changedInstance(secondSheetState);
                    Object openSecond = composer.rememberedValue();
                    if (changedSheet || openSecond == empty) {
                        openSecond = new SheetStateLambda(secondSheetState, 25);
                        composer.updateRememberedValue(openSecond);
                    }
                    ListItems.expandableRow(androidx.compose.foundation.a.d(base, false, null, null, (Callback) openSecond, 15),
                            ComposeUtils2.secondLabel, enabledSecond,
                            ComposableLambdas.rememberLambda(361784528, new TextContentLambda(21, secondText), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    // The second field edits pair.second with index 1 in its updater, matching the
                    // case 3 scheme.
                    MeasureValue secondValue = pair.second;
                    ValueConfig secondConfig = (ValueConfig) defaultConfig.getValue();
                    List secondChoices = choices.measureChoices;
                    boolean changedSecond = composer.changed(onAction) | composer.changedInstance(pair);
                    Object updateSecond = composer.rememberedValue();
                    if (changedSecond || updateSecond == empty) {
                        updateSecond = new BoundedPairUpdater(onAction, pair, 1);
                        composer.updateRememberedValue(updateSecond);
                    }
                    MeasureEditors.valueField(secondSheetState, (ValueCallback) updateSecond, secondValue, secondChoices, secondConfig, composer, 8, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Style variant of the two-row layout. The first row edits setting.style through
            // ComposeCacheUtils.styleField with StyleSetting's default config. The second edits
            // setting.option through OptionFields.optionField, and its label is a
            // PairContentLambda built from the formatter and the setting instead of a plain text.
            case 5: {
                EditorUiState uiState = (EditorUiState) this.first;
                StyleSetting setting = (StyleSetting) this.second;
                String firstText = (String) this.third;
                ValueFormatter formatter = (ValueFormatter) this.fourth;
                ExpandableItemScope scope = (ExpandableItemScope) value;
                Composer composer = (Composer) composerArg;
                int cs6 = (Integer) changedArg;

                ObfuscatedToolkit.checkParameterNotNull(scope, "$this$EditorModifierExpandableListItem");
                if (composer.shouldExecute(cs6 & 1, (cs6 & 0x11) != 16)) {
                    BottomSheetState sheetState = SheetStates.remember(startState, composer);
                    boolean enabled = uiState.enabled;
                    EditorChoices choices = uiState.choices;

                    boolean changed = composer.changedInstance(sheetState);
                    Object openFirst = composer.rememberedValue();
                    if (changed || openFirst == empty) {
                        // Click callbacks here are SheetStateCallback instances with ids 0 and 1,
                        // rebuilt only when their sheet state instance changes.
                        openFirst = new SheetStateCallback(sheetState, 0);
                        composer.updateRememberedValue(openFirst);
                    }
                    Callback onClick = (Callback) openFirst;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier clickable = androidx.compose.foundation.a.d(base, false, null, null, onClick, 15);
                    ItemColors colors = ComposeUtils2.itemColors;
                    ListItems.expandableRow(clickable, StyleLabels.firstLabel, enabled,
                            ComposableLambdas.rememberLambda(-1019569234, new TextContentLambda(26, firstText), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    StyleValue style = setting.style;
                    StyleSetting.Companion.getClass();
                    StyleConfig styleConfig = (StyleConfig) StyleSetting.defaultConfig.getValue();
                    List styleChoices = choices.styleChoices;
                    // Rebuilt when onAction or the setting instance changes, so the updater never
                    // writes through a stale callback or setting.
                    boolean changedFirst = composer.changed(onAction) | composer.changedInstance(setting);
                    Object updateFirst = composer.rememberedValue();
                    if (changedFirst || updateFirst == empty) {
                        updateFirst = new StyleSettingUpdater(onAction, setting, 0);
                        composer.updateRememberedValue(updateFirst);
                    }
                    ComposeCacheUtils.styleField(sheetState, (ValueCallback) updateFirst, style, styleChoices, styleConfig, composer, 0x6008, 0);

                    BottomSheetState secondSheetState = SheetStates.remember(startState, composer);
                    boolean enabledSecond = uiState.enabled;
                    boolean changedSheet = composer.changedInstance(secondSheetState);
                    Object openSecond = composer.rememberedValue();
                    if (changedSheet || openSecond == empty) {
                        openSecond = new SheetStateCallback(secondSheetState, 1);
                        composer.updateRememberedValue(openSecond);
                    }
                    ListItems.expandableRow(androidx.compose.foundation.a.d(base, false, null, null, (Callback) openSecond, 15),
                            StyleLabels.secondLabel, enabledSecond,
                            ComposableLambdas.rememberLambda(914940567, new PairContentLambda(24, formatter, setting), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    boolean changedSecond = composer.changed(onAction) | composer.changedInstance(setting);
                    Object updateSecond = composer.rememberedValue();
                    if (changedSecond || updateSecond == empty) {
                        updateSecond = new StyleSettingUpdater(onAction, setting, 1);
                        composer.updateRememberedValue(updateSecond);
                    }
                    // The option field reads its choices from optionChoices, while the style field
                    // above uses styleChoices.
                    OptionFields.optionField(secondSheetState, (ValueCallback) updateSecond, setting.option, choices.optionChoices, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Identical in structure to case 5, but uses AltStyleSetting, its labels, its default
            // config and AltStyleSettingUpdater; the SheetStateCallback ids are 3 and 4.
            case 6: {
                EditorUiState uiState = (EditorUiState) this.first;
                AltStyleSetting setting = (AltStyleSetting) this.second;
                String desc6 = (String) this.third;
                ValueFormatter formatter = (ValueFormatter) this.fourth;
                ExpandableItemScope scope = (ExpandableItemScope) value;
                Composer composer = (Composer) composerArg;
                int cs7 = (Integer) changedArg;

                ObfuscatedToolkit.checkParameterNotNull(scope, "$this$EditorModifierExpandableListItem");
                if (composer.shouldExecute(cs7 & 1, (cs7 & 0x11) != 16)) {
                    BottomSheetState sheetState = SheetStates.remember(startState, composer);
                    boolean enabled = uiState.enabled;
                    EditorChoices choices = uiState.choices;

                    boolean changed = composer.changedInstance(sheetState);
                    Object openFirst = composer.rememberedValue();
                    if (changed || openFirst == empty) {
                        openFirst = new SheetStateCallback(sheetState, 3);
                        composer.updateRememberedValue(openFirst);
                    }
                    Callback onClick = (Callback) openFirst;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier clickable = androidx.compose.foundation.a.d(base, false, null, null, onClick, 15);
                    ItemColors colors = ComposeUtils2.itemColors;
                    ListItems.expandableRow(clickable, AltStyleLabels.firstLabel, enabled,
                            ComposableLambdas.rememberLambda(-1134248121, new TextContentLambda(27, desc6), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    StyleValue style = setting.style;
                    AltStyleSetting.Companion.getClass();
                    // The config comes from AltStyleSetting's own lazy default, not
                    // StyleSetting's.
                    StyleConfig styleConfig = (StyleConfig) AltStyleSetting.defaultConfig.getValue();
                    List styleChoices = choices.styleChoices;
                    boolean changedFirst = composer.changed(onAction) | composer.changedInstance(setting);
                    Object updateFirst = composer.rememberedValue();
                    if (changedFirst || updateFirst == empty) {
                        updateFirst = new AltStyleSettingUpdater(onAction, setting, 0);
                        composer.updateRememberedValue(updateFirst);
                    }
                    ComposeCacheUtils.styleField(sheetState, (ValueCallback) updateFirst, style, styleChoices, styleConfig, composer, 0x6008, 0);

                    BottomSheetState secondSheetState = SheetStates.remember(startState, composer);
                    boolean enabledSecond = uiState.enabled;
                    boolean changedSheet = composer.changedInstance(secondSheetState);
                    Object openSecond = composer.rememberedValue();
                    if (changedSheet || openSecond == empty) {
                        openSecond = new SheetStateCallback(secondSheetState, 4);
                        composer.updateRememberedValue(openSecond);
                    }
                    ListItems.expandableRow(androidx.compose.foundation.a.d(base, false, null, null, (Callback) openSecond, 15),
                            AltStyleLabels.secondLabel, enabledSecond,
                            ComposableLambdas.rememberLambda(800261680, new PairContentLambda(25, formatter, setting), composer),
                            null, null, null, 0.0F, 0.0F, colors, composer, 805309488, 496);

                    boolean changedSecond = composer.changed(onAction) | composer.changedInstance(setting);
                    Object updateSecond = composer.rememberedValue();
                    if (changedSecond || updateSecond == empty) {
                        updateSecond = new AltStyleSettingUpdater(onAction, setting, 1);
                        composer.updateRememberedValue(updateSecond);
                    }
                    OptionFields.optionField(secondSheetState, (ValueCallback) updateSecond, setting.option, choices.optionChoices, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // The value is a boolean. True draws a progress indicator inside the padding plus a
            // status line; false draws the content block with the scroll connection attached. Each
            // branch has its own replace group, so flipping the flag swaps one for the other.
            case 7: {
                InnerPadding padding = (InnerPadding) this.first;
                ContentState state = (ContentState) this.second;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.third;
                ContentBlock content = (ContentBlock) this.fourth;
                boolean loaded = (Boolean) value;
                Composer composer = (Composer) composerArg;
                int cs8 = (Integer) changedArg;
                // The boolean's change state is filled in with changedBoolean, using the same
                // 4-or-2 scheme as the enum cases.
                if ((cs8 & 6) == 0) {
                    cs8 |= composer.changedBoolean(loaded) ? 4 : 2;
                }
                if (composer.shouldExecute(cs8 & 1, (cs8 & 0x13) != 18)) {
                    if (loaded) {
                        composer.startReplaceGroup(1330598154);
                        Progress.indicator(androidx.compose.foundation.layout.d.d(
                                androidx.compose.foundation.layout.a.l(baseModifier, padding), 1.0F), composer, 0);
                        boolean statusVisible = state.statusVisible;
                        // The status callback depends on no inputs, so it is created once when the
                        // slot is empty and reused on every later pass.
                        Object statusCallback = composer.rememberedValue();
                        if (statusCallback == empty) {
                            statusCallback = new SimpleLambda(13);
                            composer.updateRememberedValue(statusCallback);
                        }
                        StyleLabels.renderStatus(48, composer, (Callback) statusCallback, statusVisible);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1330741653);
                        // The content branch hands this.onAction, the content block, the state and
                        // the padding to SheetBodies.content, with the scroll behavior's
                        // connection applied to its modifier.
                        SheetBodies.content(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(
                                androidx.compose.foundation.layout.a.g(androidx.compose.ui.input.nestedscroll.a.a(baseModifier,
                                        scrollBehavior.connection()), padding), 1.0F), Dimens.contentPadding, 0.0F, 2),
                                this.onAction, content, state, padding, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Reached for caseId 8 and any id outside 0 to 7. The value is the padding, whose
            // change state is found with changed(padding) rather than an ordinal.
            default: {
                ItemList itemList = (ItemList) this.second;
                Callback onAddItem = (Callback) this.first;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.third;
                ScrollConnection scrollConnection = (ScrollConnection) this.fourth;
                InnerPadding padding = (InnerPadding) value;
                Composer composer = (Composer) composerArg;
                int changedBits8 = (Integer) changedArg;
                ObfuscatedToolkit.checkParameterNotNull(padding, "padding");
                if ((changedBits8 & 6) == 0) {
                    changedBits8 |= composer.changed(padding) ? 4 : 2;
                }
                // Equivalent to the != 18 tests in the other cases: the run condition is false
                // only when the masked bits equal 18.
                if (!composer.shouldExecute(changedBits8 & 1, (changedBits8 & 0x13) == 18 ? false : defaultBool)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // An empty list shows an empty-state screen whose action runs onAddItem. Its
                // title, message and action label are resolved from lazily held string resources.
                if (itemList.items.isEmpty()) {
                    composer.startReplaceGroup(310935325);
                    EmptyStates.show(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.m(
                                    androidx.compose.foundation.layout.a.l(baseModifier, padding), Dimens.contentPadding), 1.0F),
                            ObfuscatedToolkit.emptyIcon(),
                            Resources.string((StringRes) EmptyListStrings.title.getValue(), composer),
                            Resources.string((StringRes) EmptyListStrings.message.getValue(), composer),
                            onAddItem,
                            Resources.string((StringRes) CommonStrings.actionLabel.getValue(), composer),
                            composer, 0);
                    composer.end(false);
                } else {
                    // This branch's replace group is opened and closed at once. The two branches
                    // still differ in group key, while the list itself is emitted outside any
                    // replace group.
                    composer.startReplaceGroup(305721590);
                    composer.end(false);
                    // The platform service is read from the composition local; a different
                    // instance causes the cached ServiceLambda below to be rebuilt.
                    PlatformService service = (PlatformService) composer.consume(ServiceLocals.SERVICE);
                    UiModifier full = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.layout.a.g(androidx.compose.ui.input.nestedscroll.a.a(
                                    androidx.compose.ui.input.nestedscroll.a.a(baseModifier, scrollBehavior.connection()),
                                    scrollConnection), padding), Dimens.contentPadding, 0.0F, 2), 1.0F);

                    List items = itemList.items;
                    // The key callback has no inputs, so it is cached once; only the service and
                    // action callbacks are rebuilt when their inputs change.
                    Object keyObj = composer.rememberedValue();
                    if (keyObj == empty) {
                        keyObj = new KeyLambda(17);
                        composer.updateRememberedValue(keyObj);
                    }
                    ValueCallback keyCallback = (ValueCallback) keyObj;
                    boolean serviceChanged = composer.changedInstance(service);
                    Object serviceObj = composer.rememberedValue();
                    if (serviceChanged || serviceObj == empty) {
                        serviceObj = new ServiceLambda(service, 2);
                        composer.updateRememberedValue(serviceObj);
                    }
                    ValueCallback serviceCallback = (ValueCallback) serviceObj;
                    // IndexedLambda is not remembered, so render receives a new instance on every
                    // pass.
                    IndexedLambda itemLambda = new IndexedLambda(25);
                    boolean actionChanged = composer.changed(onAction);
                    Object actionObj = composer.rememberedValue();
                    if (actionChanged || actionObj == empty) {
                        actionObj = new ActionLambda(onAction, 28);
                        composer.updateRememberedValue(actionObj);
                    }
                    // changedBits8 << 6 & 0x380 moves the padding's change bits from positions 1–3
                    // to 7–9, the position of render's third parameter. For example, a changed
                    // flag of 4 becomes 0x100, and an unchanged flag of 2 becomes 0x80.
                    ItemLists.render(full, null, padding, items, keyCallback, serviceCallback, itemLambda, (ValueCallback) actionObj, composer, changedBits8 << 6 & 0x380 | 0x6000);
                }
                return unit;
            }
        }
    }

}
