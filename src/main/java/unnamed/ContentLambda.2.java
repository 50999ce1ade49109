/*
 * Bundles ten composable content bodies into one class: each constructor stores four captured
 * objects plus a variant number, and render() switches on that number to cast them and emit the
 * matching UI. Every branch follows the same Compose protocol: fold the incoming argument's change
 * state into the changed bit mask, ask the composer whether the body must run, and otherwise skip
 * to the group end. Callbacks are cached with rememberedValue/updateRememberedValue and rebuilt
 * only when their keys change. Branches that choose between layouts give each choice its own
 * replaceable group key.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements ContentSlot {
    // Selects which of the captured layouts render() produces.
    public final int variant;
    /**
     * The four captured objects have types that depend on variant. render() casts them per case,
     * so a value stored under the wrong variant fails with ClassCastException only when render()
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes variant 5 and stores list in fourth and mutableStateHolder in third, the slots case 5
     * reads them from.
     */
    public ContentLambda(BundleHolder bundleHolder, OneArgFunction oneArgFunction, List list, MutableStateHolder mutableStateHolder) {
        this.variant = 5;
        this.first = bundleHolder;
        this.second = oneArgFunction;
        this.fourth = list;
        this.third = mutableStateHolder;
    }

    /**
     * Fixes variant 1; case 1 reads first as the label function, third as the trailing slot and
     * fourth as the click callback.
     */
    public ContentLambda(SuspendFunction suspendFunction, PairHolder pairHolder, ContentSlot contentSlot, Supplier supplier) {
        this.variant = 1;
        this.first = suspendFunction;
        this.second = pairHolder;
        this.third = contentSlot;
        this.fourth = supplier;
    }

    /**
     * Argument order differs from field order here: the function lands in second and thirdValue in
     * third, so the positions must be matched to the fields each case reads.
     */
    public ContentLambda(Object firstValue, Object thirdValue, OneArgFunction oneArgFunction, Object fourthValue, int variant) {
        this.variant = variant;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = oneArgFunction;
        this.fourth = fourthValue;
    }

    public ContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int variant) {
        this.variant = variant;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    @Override
    public final Object render(Object value, Object composerValue, Object changedValue) {
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Starting alpha used by case 7 when the item is current.
        float hiddenAlpha = 0.0F;
        // Sentinel that rememberedValue() returns when a slot holds nothing yet; every cache check
        // compares against it by identity.
        EmptyValue empty = ComposerCompanion.Empty;
        // Bit value meaning "argument unchanged" in the changed mask; case 7 and the default case
        // write it when their own comparison finds no change.
        int unchangedFlag = 2;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    BottomSheetDetentController sheetState = (BottomSheetDetentController) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    EnabledState enabledState = (EnabledState) third;
                    List list = (List) fourth;
                    SheetMode sheetMode = (SheetMode) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // A zero in bits 6 means the caller gave no change information for sheetMode.
                    // The lambda then compares the ordinal itself and sets 4 if it differs from
                    // last composition or 2 if it matches.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInt(sheetMode.ordinal()) ? 4 : 2;
                    }
                    // shouldExecute receives the force bit (changed & 1) and whether (changed &
                    // 0x13) differs from 18, the pattern for an argument known to be unchanged.
                    // When the body is not run, skipToGroupEnd keeps what this group emitted last
                    // time.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Ordinals 0, 1 and 2 select the default, alternate and list-mode sheet.
                        // Any other ordinal throws the exception built by
                        // HashAndFormatUtils.applyIntAndBoolean.
                        int ordinal = sheetMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw HashAndFormatUtils.applyIntAndBoolean(891198052, composer, false);
                                }
                                // Each mode branch opens a replaceable group with its own key.
                                // Switching mode therefore replaces the previous branch's slots
                                // instead of reading them as its own.
                                composer.startReplaceableGroup(891208121);
                                boolean stateChanged = composer.changedRef(sheetState);
                                Object hide = composer.rememberedValue();
                                // The hide reference is rebuilt only when sheetState is a
                                // different instance or the slot is still Empty. Otherwise the
                                // same callback object is reused, so the sheet receives a stable
                                // callback across recompositions.
                                if (stateChanged || hide == empty) {
                                    ModalHideReference reference = new ModalHideReference(0, sheetState, ComposeCacheUtils.class, "hide",
                                            "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 4);
                                    composer.updateRememberedValue(reference);
                                    hide = reference;
                                }
                                // Only the list-mode sheet also receives the captured list.
                                SheetComponents.listModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, enabledState, list, composer, 0);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(891203827);
                                boolean stateChanged = composer.changedRef(sheetState);
                                Object hide = composer.rememberedValue();
                                if (stateChanged || hide == empty) {
                                    ModalHideReference reference = new ModalHideReference(0, sheetState, ComposeCacheUtils.class, "hide",
                                            "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 3);
                                    composer.updateRememberedValue(reference);
                                    hide = reference;
                                }
                                SheetComponents.alternateModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, enabledState, composer, 0);
                                composer.endReplaceableGroup(false);
                            }
                        } else {
                            composer.startReplaceableGroup(891199634);
                            boolean stateChanged = composer.changedRef(sheetState);
                            Object hide = composer.rememberedValue();
                            if (stateChanged || hide == empty) {
                                ModalHideReference reference = new ModalHideReference(0, sheetState, ComposeCacheUtils.class, "hide",
                                        "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 2);
                                composer.updateRememberedValue(reference);
                                hide = reference;
                            }
                            SheetComponents.defaultModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, enabledState, composer, 0);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SuspendFunction label = (SuspendFunction) first;
                    ContentSlot trailing = (ContentSlot) third;
                    Supplier onClick = (Supplier) fourth;
                    ItemScope scope = (ItemScope) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The label is itself a composable function, invoked with this composer.
                        // Its result is checked before anything renders, and a blank text is
                        // handed to Checks.illegalArgument with the message below.
                        String text = (String) label.invoke(composer, 0);
                        if (StringChecks.isBlank(text)) {
                            Checks.illegalArgument("Label must not be blank");
                        }
                        // changed << 9 & 0x1c00 moves scope's change bits (mask 0xe) up to bits
                        // 10–12, so content() receives the change state already computed here
                        // instead of comparing scope again.
                        LabeledItem.INSTANCE.content(text, Boolean.TRUE, scope, trailing, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ListItemState itemState = (ListItemState) first;
                    EditorModifier editorModifier = (EditorModifier) third;
                    OneArgFunction onChange = (OneArgFunction) second;
                    ItemTexts texts = (ItemTexts) fourth;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // This variant ignores value, so no argument bits are computed. The test uses
                    // mask 0x11 against 16 instead of 0x13 against 18.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DetentValue detent = DetentValue.DEFAULT;
                        // Two independent sheet states are remembered, one per list item.
                        // Remembered slots are matched by call position, so the order of these
                        // remember calls must stay the same on every composition.
                        BottomSheetDetentController firstSheet = SheetRememberers.rememberSheetState(detent, composer);
                        boolean active = itemState.active;
                        Session session = itemState.session;
                        boolean firstSheetChanged = composer.changedRef(firstSheet);
                        Object showFirst = composer.rememberedValue();
                        // Each click action is rebuilt only when its own sheet state instance
                        // changes, so the item otherwise keeps the same callback object.
                        if (firstSheetChanged || showFirst == empty) {
                            showFirst = new SheetActionLambda(firstSheet, 15);
                            composer.updateRememberedValue(showFirst);
                        }
                        Supplier onFirstClick = (Supplier) showFirst;
                        Modifier firstModifier = androidx.compose.foundation.a.d(modifierCompanion, false, null, null, onFirstClick, 15);
                        TextStyleRef textStyle = ComposeUtils2.defaultStyle;
                        // First item: primary title, enabled flag from itemState.active, and row
                        // content rendered by ItemContentLambda with index 0.
                        ListItemComponents.listItem(firstModifier, EditorItemTitles.primary, active,
                                ComposeLambdas.composableLambda(1139036389, new ItemContentLambda(texts, editorModifier, 0), composer),
                                null, null, null, 0.0F, 0.0F, textStyle, composer, 805309488, 496);
                        EditorValue state = editorModifier.state;
                        EditorDefaults defaults = (EditorDefaults) EditorModifier.defaults.getValue();
                        List options = session.options;
                        // The selection callback is keyed on both onChange and editorModifier.
                        // Because | is used instead of ||, both changed() calls always run and
                        // each consumes its slot, keeping later slot positions aligned even when
                        // the first comparison already reports a change.
                        boolean firstChanged = composer.changed(onChange) | composer.changedRef(editorModifier);
                        Object onFirstSelect = composer.rememberedValue();
                        if (firstChanged || onFirstSelect == empty) {
                            onFirstSelect = new ItemLambda(onChange, editorModifier, 0);
                            composer.updateRememberedValue(onFirstSelect);
                        }
                        // The first sheet gets the editor state, the session's option list and the
                        // defaults read from EditorModifier.defaults.
                        ComposeCacheUtils.optionSheet(firstSheet, (OneArgFunction) onFirstSelect, state, options, defaults, composer, 24584, 0);
                        // The second sheet repeats the pattern with its own state, the secondary
                        // title and index 1 for both the content lambda and the selection lambda.
                        BottomSheetDetentController secondSheet = SheetRememberers.rememberSheetState(detent, composer);
                        boolean secondActive = itemState.active;
                        boolean secondSheetChanged = composer.changedRef(secondSheet);
                        Object showSecond = composer.rememberedValue();
                        if (secondSheetChanged || showSecond == empty) {
                            showSecond = new SheetActionLambda(secondSheet, 16);
                            composer.updateRememberedValue(showSecond);
                        }
                        ListItemComponents.listItem(androidx.compose.foundation.a.d(modifierCompanion, false, null, null, (Supplier) showSecond, 15),
                                EditorItemTitles.secondary, secondActive,
                                ComposeLambdas.composableLambda(337428508, new ItemContentLambda(texts, editorModifier, 1), composer),
                                null, null, null, 0.0F, 0.0F, textStyle, composer, 805309488, 496);
                        boolean secondChanged = composer.changed(onChange) | composer.changedRef(editorModifier);
                        Object onSecondSelect = composer.rememberedValue();
                        if (secondChanged || onSecondSelect == empty) {
                            onSecondSelect = new ItemLambda(onChange, editorModifier, 1);
                            composer.updateRememberedValue(onSecondSelect);
                        }
                        // Unlike the first sheet, this one receives editorModifier.value and
                        // session.selected instead of the editor state, options and defaults.
                        SheetComponents.sheetItems(secondSheet, (OneArgFunction) onSecondSelect, editorModifier.value, session.selected, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    FontsEditorState fontsEditorState = (FontsEditorState) first;
                    SourceBundle sourceBundle = (SourceBundle) third;
                    OneArgFunction onEvent = (OneArgFunction) second;
                    SuspendFunction content = (SuspendFunction) fourth;
                    PaddingValues paddingValues = (PaddingValues) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // Only paddingValues' change state decides whether this body runs; isImporting
                    // and the captured objects are read fresh whenever it does run.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The scaffold receives fontsEditorState.isImporting and a composable
                        // lambda that captures paddingValues, the editor state, the source bundle,
                        // onEvent and content. All layout below the scaffold happens inside
                        // SheetContentLambda2.
                        FloatRounder.scaffold(fontsEditorState.isImporting, null, null, null,
                                ComposeLambdas.composableLambda(1254755830,
                                        new SheetContentLambda2(paddingValues, fontsEditorState, sourceBundle, onEvent, content), composer),
                                composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Supplier onBack = (Supplier) first;
                    OneArgFunction firstAction = (OneArgFunction) second;
                    OneArgFunction secondAction = (OneArgFunction) third;
                    SuspendFunction content = (SuspendFunction) fourth;
                    UiState state = (UiState) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        // When the caller gave no change information, bit 8 of changed decides how
                        // state is compared. If bit 8 is clear it uses changed(), otherwise
                        // changedRef().
                        changed |= ((changed & 8) == 0 ? composer.changed(state) : composer.changedRef(state)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Dispatch on the UI state: UiStateEmpty shows the placeholder,
                        // UiStateLoaded shows an item named after its file, and UiStateLoading
                        // shows the full content. Any other state throws, each handled state
                        // having its own group key.
                        if (state.equals(UiStateEmpty.INSTANCE)) {
                            composer.startReplaceableGroup(1639255618);
                            BaseState.showPlaceholder(6, composer, true);
                            composer.endReplaceableGroup(false);
                        } else if (state instanceof UiStateLoaded) {
                            composer.startReplaceableGroup(1639258495);
                            BaseState.showNamedItem(onBack, ((UiStateLoaded) state).file.getName(), composer, 48);
                            composer.endReplaceableGroup(false);
                        } else {
                            if (!(state instanceof UiStateLoading)) {
                                throw HashAndFormatUtils.applyIntAndBoolean(1639254133, composer, false);
                            }
                            composer.startReplaceableGroup(1639265225);
                            // changed << 12 & 0xe000 moves state's change bits (mask 0xe) into
                            // bits 13–15, the slot of showContent's fifth argument, so the
                            // comparison made above is passed on instead of repeated.
                            FileSource.showContent(onBack, firstAction, secondAction, content, (UiStateLoading) state, composer, changed << 12 & 0xe000);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SourceBundle sourceBundle = (SourceBundle) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    List list = (List) fourth;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) third;
                    PaddingValues paddingValues = (PaddingValues) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    if (composer.shouldExecute(1 & changed, (changed & 0x13) != 18)) {
                        // The items list has no key: it is created from ListHolderDefaults on the
                        // first composition of this group and then reused for as long as the group
                        // stays in the composition.
                        Object rememberedItems = composer.rememberedValue();
                        if (rememberedItems == empty) {
                            rememberedItems = CollectionUtils.createList(ListHolderDefaults.INSTANCE);
                            composer.updateRememberedValue(rememberedItems);
                        }
                        List items = (List) rememberedItems;
                        // The modifier chain applies sourceBundle's nested scroll connection
                        // first, then the paddingValues handed in by the enclosing scaffold.
                        Modifier modifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.l(androidx.compose.ui.input.nestedscroll.a.a(modifierCompanion,
                                sourceBundle.nestedScrollConnection()), paddingValues), 1.0F);
                        float spacing = SpacingTokens.regular;
                        PaddingPair contentPadding = androidx.compose.foundation.layout.a.c(spacing, spacing, 124, 2);
                        ListColors listColors = ListDefaults.colors;
                        // The | operator makes all three comparisons run and record their slots
                        // even when an earlier one already reports a change; the item builder is
                        // rebuilt only when one of them does.
                        boolean itemsChanged = composer.changedRef(items) | composer.changed(onSelect) | composer.changedRef(list);
                        Object listContent = composer.rememberedValue();
                        if (itemsChanged || listContent == empty) {
                            listContent = new ListItemsLambda(items, list, onSelect, mutableStateHolder, 3);
                            composer.updateRememberedValue(listContent);
                        }
                        // LazyLists.column receives the combined modifier, the padding built from
                        // SpacingTokens.regular, the list colors and listContent as its item
                        // builder.
                        LazyLists.column(modifier, null, contentPadding, listColors, null, null, false, null, (OneArgFunction) listContent, composer, 0, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ImportState importState = (ImportState) first;
                    OneArgFunction onChoice = (OneArgFunction) second;
                    OneArgFunction onOption = (OneArgFunction) third;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) fourth;
                    PaddingValues paddingValues = (PaddingValues) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.j(modifierCompanion,
                                androidx.compose.foundation.a.i(composer), true), paddingValues);
                        ArrangementSpec arrangement = LayoutDefaults.DEFAULT;
                        // Children are spaced by SpacingTokens.compact and placed with the column
                        // alignment; the policy itself is cached in a slot by
                        // ColumnMeasurePolicy.remember.
                        MeasurePolicy measurePolicy = ColumnMeasurePolicy.remember(LayoutDefaults.spaced(SpacingTokens.compact), AlignmentDefaults.columnAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier nodeModifier = ComposeUtilsKt.applyModifier(composer, modifier);
                        NodeFactory factory = ComposeNodeKeys.factory;
                        // The column node is emitted by hand. While the composer is inserting, a
                        // new node is created from factory; otherwise the existing node is reused.
                        // The setters that follow push the measure policy, composition locals, key
                        // hash and modifier onto it. The endReplaceableGroup(true) at the end of
                        // this branch closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeNodeKeys.measurePolicy, measurePolicy);
                        ComposerUpdater.set(composer, ComposeNodeKeys.localMap, localMap);
                        ComposerUpdater.setInt(composer, hashCode, ComposeNodeKeys.compositeKeyHash);
                        ComposerUpdater.setBlock(composer, ComposeNodeKeys.afterCreate);
                        ComposerUpdater.set(composer, ComposeNodeKeys.modifier, nodeModifier);
                        ImportParams importParams = importState.params;
                        okio.Path cacheDirectory = importParams.directory;
                        List choices = importParams.choices;
                        composer.startReplaceableGroup(-630762872);
                        Modifier titleModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(modifierCompanion,
                                1.0F), 0.0F, 300, 1);
                        // String.valueOf turns a null directory into the text "null" instead of
                        // failing.
                        CollectionUtils.showText(String.valueOf(importParams.directory), (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), titleModifier, null, null, composer, 3120, 4080);
                        composer.endReplaceableGroup(false);
                        float spacing = SpacingTokens.regular;
                        Modifier buttonModifier = SheetComponents.tinted(androidx.compose.foundation.layout.a.n(modifierCompanion, spacing, 0.0F, 2), ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).containerColor);
                        ComposableContent buttonLabel = ComposeCacheUtils.buttonLabel;
                        ComposableContent buttonContent = ComposeLambdas.composableLambda(706648332, new WrapperLambda(24, importState), composer);
                        float defaultSize = SizeTokens.defaultSize;
                        // The header item shows buttonLabel with a content lambda that captures
                        // importState, on a modifier tinted with the theme's containerColor.
                        ListItemComponents.headerItem(buttonModifier, buttonLabel, null, buttonContent, null, null, null, 0.0F, 0.0F, ListItemComponents.defaultStyle(), composer, 3120, 500);
                        List options = importParams.options;
                        // An empty choices list still opens and closes a group, using the shared
                        // key -637550167, so the slot structure stays balanced whichever way the
                        // check goes.
                        if (!choices.isEmpty()) {
                            composer.startReplaceableGroup(-630077183);
                            ListItemComponents.choiceList(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifierCompanion,
                                    1.0F), spacing, 0.0F, 2), onChoice, importState.selection, choices, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-637550167);
                        }
                        composer.endReplaceableGroup(false);
                        // Options follow the same rule: an empty options list leaves only the
                        // empty group.
                        if (!options.isEmpty()) {
                            composer.startReplaceableGroup(-629675082);
                            ListItemComponents.optionList(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifierCompanion,
                                    1.0F), spacing, 0.0F, 2), onOption, options, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-637550167);
                        }
                        composer.endReplaceableGroup(false);
                        Modifier footerModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifierCompanion,
                                1.0F), spacing, 0.0F, spacing, spacing, 2);
                        // The footer button's click action is keyed only on mutableStateHolder, so
                        // it is rebuilt only when a different holder is passed.
                        boolean holderChanged = composer.changed(mutableStateHolder);
                        Object onClick = composer.rememberedValue();
                        if (holderChanged || onClick == empty) {
                            onClick = new HeaderLambda(16, mutableStateHolder);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponents.primaryButton(footerModifier, (Supplier) onClick, ColorRoles.resolve((FontDefaults) FontResources.importLabel.getValue(), composer), CollectionUtils.defaults(), false, composer, 24576, 32);
                        // true closes the column node opened by startReusableNode above, after all
                        // of its children.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ItemState itemState = (ItemState) first;
                    ItemState currentItem = (ItemState) second;
                    ListHolder listHolder = (ListHolder) third;
                    String text = (String) fourth;
                    SuspendFunction content = (SuspendFunction) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedRef(content) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // isCurrent is true when itemState and currentItem are equal according to
                        // nullSafeEquals.
                        boolean isCurrent = ObfuscatedToolkit.nullSafeEquals(itemState, currentItem);
                        SpringSpec effectsSpring = BaseState.rememberSpring(SpringSpecs.FastEffects, composer);
                        boolean selectChanged = composer.changed(itemState) | composer.changedRef(listHolder);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new StateLambda(23, itemState, listHolder);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Supplier onSelect = (Supplier) rememberedSelect;
                        // The alpha holder has no key, so only the first composition decides its
                        // start value: 1.0 when the item is not current, 0.0 when it is. Later
                        // changes of isCurrent reach the value only through the effect below.
                        Object rememberedAlpha = composer.rememberedValue();
                        if (rememberedAlpha == empty) {
                            rememberedAlpha = ObfuscatedToolkit.createSliderStep(!isCurrent ? 1.0F : hiddenAlpha);
                            composer.updateRememberedValue(rememberedAlpha);
                        }
                        AnimatedValueHolder alphaHolder = (AnimatedValueHolder) rememberedAlpha;
                        Boolean alphaKey = isCurrent;
                        // The effect is rebuilt when the holder, isCurrent, the spring or onSelect
                        // changes, and runAnimation is keyed on isCurrent, so toggling the current
                        // item restarts the alpha animation.
                        boolean alphaChanged = composer.changedRef(alphaHolder) | composer.changedBoolean(isCurrent) | composer.changedRef(effectsSpring) | composer.changed(onSelect);
                        Object alphaEffect = composer.rememberedValue();
                        if (alphaChanged || alphaEffect == empty) {
                            alphaEffect = new AnimatingLambda(alphaHolder, isCurrent, effectsSpring, onSelect, null);
                            composer.updateRememberedValue(alphaEffect);
                        }
                        BitmapConverter.runAnimation(composer, (SuspendFunction) alphaEffect, alphaKey);
                        AnimatedFloat alphaFloat = alphaHolder.animatedFloat;
                        SpringSpec spatialSpring = BaseState.rememberSpring(SpringSpecs.FastSpatial, composer);
                        Object rememberedScale = composer.rememberedValue();
                        if (rememberedScale == empty) {
                            // The scale holder starts at 1.0 for a non-current item and 0.8 for
                            // the current one. Like alpha, it is fixed at first composition and
                            // afterwards driven by ThumbnailScaler with the spatial spring.
                            rememberedScale = ObfuscatedToolkit.createSliderStep(!isCurrent ? 1.0F : 0.8F);
                            composer.updateRememberedValue(rememberedScale);
                        }
                        AnimatedValueHolder scaleHolder = (AnimatedValueHolder) rememberedScale;
                        Boolean scaleKey = isCurrent;
                        boolean scaleChanged = composer.changedRef(scaleHolder) | composer.changedBoolean(isCurrent) | composer.changedRef(spatialSpring);
                        Object scaleEffect = composer.rememberedValue();
                        if (scaleChanged || scaleEffect == empty) {
                            scaleEffect = new ThumbnailScaler(scaleHolder, isCurrent, spatialSpring, null);
                            composer.updateRememberedValue(scaleEffect);
                        }
                        BitmapConverter.runAnimation(composer, (SuspendFunction) scaleEffect, scaleKey);
                        AnimatedFloat scaleFloat = scaleHolder.animatedFloat;
                        // scaleX and scaleY read the same animated value, so the item always
                        // scales uniformly; alpha comes from the separate alpha animation.
                        float scaleX = ((Number) scaleFloat.value$delegate.getValue()).floatValue();
                        float scaleY = ((Number) scaleFloat.value$delegate.getValue()).floatValue();
                        float alpha = ((Number) alphaFloat.value$delegate.getValue()).floatValue();
                        Modifier layerModifier = androidx.compose.ui.graphics.a.b(ModifierCompanion.INSTANCE, scaleX, scaleY, alpha, 0.0F,
                                null, 131064);
                        // The click handler is keyed on isCurrent, itemState and text, so it is
                        // rebuilt whenever any of the three changes.
                        boolean clickChanged = composer.changedBoolean(isCurrent) | composer.changed(itemState) | composer.changed(text);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new TextLambda(1, text, itemState, isCurrent);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier clickModifier = ClickModifiers.onClickModifier(layerModifier, false, (OneArgFunction) onClick);
                        // The box node is emitted by hand in the same way as the column in case 6.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.forAlignment(AlignmentDefaults.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier nodeModifier = ComposeUtilsKt.applyModifier(composer, clickModifier);
                        NodeFactory factory = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeNodeKeys.measurePolicy, boxPolicy);
                        ComposerUpdater.set(composer, ComposeNodeKeys.localMap, localMap);
                        UpdaterKey hashKey = ComposeNodeKeys.compositeKeyHash;
                        // The key hash is written only when the node is new or the remembered hash
                        // differs from the current one.
                        if (composer.inserting || !ObfuscatedToolkit.nullSafeEquals(composer.rememberedValue(), hashCode)) {
                            ComposeUtils.updateHash(hashCode, composer, hashCode, hashKey);
                        }
                        ComposerUpdater.set(composer, ComposeNodeKeys.modifier, nodeModifier);
                        // content receives only its own change bits (mask 0xe), the part of
                        // changed that describes the content argument.
                        content.invoke(composer, changed & 0xe);
                        // true closes the box node after content has emitted its children.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Mirrors variant 0 but renders through ModalSheets with a SheetsConfig and
                    // caches ModalHideReferenceAdapter callbacks; the same ordinal-to-sheet
                    // mapping and the same error for unknown ordinals apply.
                    BottomSheetDetentController sheetState = (BottomSheetDetentController) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    SheetsConfig sheetsConfig = (SheetsConfig) third;
                    List list = (List) fourth;
                    SheetMode sheetMode = (SheetMode) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInt(sheetMode.ordinal()) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        int ordinal = sheetMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw HashAndFormatUtils.applyIntAndBoolean(954047118, composer, false);
                                }
                                composer.startReplaceableGroup(954057125);
                                boolean stateChanged = composer.changedRef(sheetState);
                                Object hide = composer.rememberedValue();
                                if (stateChanged || hide == empty) {
                                    hide = new ModalHideReferenceAdapter(0, sheetState, ComposeCacheUtils.class, "hide",
                                            "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 4);
                                    composer.updateRememberedValue(hide);
                                }
                                ModalSheets.listModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, sheetsConfig, list, composer, 0);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(954052863);
                                boolean stateChanged = composer.changedRef(sheetState);
                                Object hide = composer.rememberedValue();
                                if (stateChanged || hide == empty) {
                                    ModalHideReferenceAdapter reference = new ModalHideReferenceAdapter(0, sheetState, ComposeCacheUtils.class, "hide",
                                            "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 3);
                                    composer.updateRememberedValue(reference);
                                    hide = reference;
                                }
                                ModalSheets.alternateModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, sheetsConfig, composer, 0);
                                composer.endReplaceableGroup(false);
                            }
                        } else {
                            composer.startReplaceableGroup(954048702);
                            boolean stateChanged = composer.changedRef(sheetState);
                            Object hide = composer.rememberedValue();
                            if (stateChanged || hide == empty) {
                                ModalHideReferenceAdapter reference = new ModalHideReferenceAdapter(0, sheetState, ComposeCacheUtils.class, "hide",
                                        "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 2);
                                composer.updateRememberedValue(reference);
                                hide = reference;
                            }
                            ModalSheets.defaultModeSheet((Supplier) (SuspendLambdaBase2) hide, onSelect, sheetsConfig, composer, 0);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every variant number not listed above. It casts fourth to
                    // Session and value to ModeType.
                    BottomSheetDetentController sheetState = (BottomSheetDetentController) first;
                    OneArgFunction onSelect = (OneArgFunction) second;
                    TextStyleSource textStyleSource = (TextStyleSource) third;
                    Session session = (Session) fourth;
                    ModeType modeType = (ModeType) value;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInt(modeType.ordinal()) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Ordinal 0 renders through renderTextContent and ordinal 1 through
                        // bindLongState. Any other ordinal throws, and each handled branch
                        // remembers its own hide callback keyed on sheetState.
                        int ordinal = modeType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw HashAndFormatUtils.applyIntAndBoolean(1880950917, composer, false);
                            }
                            composer.startReplaceableGroup(1880959188);
                            boolean stateChanged = composer.changedRef(sheetState);
                            Object hide = composer.rememberedValue();
                            if (stateChanged || hide == empty) {
                                hide = new ModalHideReferenceAdapter(0, sheetState, ComposeCacheUtils.class, "hide",
                                        "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 6);
                                composer.updateRememberedValue(hide);
                            }
                            Supplier onHide = (Supplier) (SuspendLambdaBase2) hide;
                            SessionCompanion sessionCompanion = Session.Companion;
                            ComposeUiHelpers.bindLongState(onHide, onSelect, textStyleSource, session, composer, 4096);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1880952659);
                            boolean stateChanged = composer.changedRef(sheetState);
                            Object hide = composer.rememberedValue();
                            if (stateChanged || hide == empty) {
                                hide = new ModalHideReferenceAdapter(0, sheetState, ComposeCacheUtils.class, "hide",
                                        "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 5);
                                composer.updateRememberedValue(hide);
                            }
                            Supplier onHide = (Supplier) (SuspendLambdaBase2) hide;
                            SessionCompanion sessionCompanion = Session.Companion;
                            ComposeUiHelpers.renderTextContent(onHide, onSelect, textStyleSource, session, composer, 4096);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
