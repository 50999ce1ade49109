/*
 * Holds one of several one-argument callbacks, chosen by kind, that each build a replacement value
 * from the argument and pass it on. In most cases first is the callback and second the held
 * object: invoke casts the argument to the case's type, checks it is not null, copies the held
 * object with that value in it and hands the copy to the callback. Case 17 instead takes a lookup
 * in first and the callback in second, finds an item by name and wraps it in a LayerUpdate. Any
 * kind that no case lists returns Unit and does nothing.
 */
package unnamed;

/**
 * DispatchLambda2.java's cases 13 (a click action's value replaced) and 17 to 28 (one value of a
 * layer or modifier replaced), moved out unchanged; left out of the build (README).
 */
public final class LayerValueUpdates implements OneArgFunction {

    /**
     * Picks the case in invoke; only 13 and 17 to 28 do anything.
     */
    public final int kind;
    /**
     * For case 17 the lookup; for every other listed kind the callback that receives the copy.
     */
    public final Object first;
    /**
     * For case 17 the callback; for every other listed kind the object that is copied with the new
     * value.
     */
    public final Object second;

    /**
     * The three values are stored as given and nothing ties kind to their types, so first and
     * second must match what kind's case casts them to, or invoke throws a ClassCastException.
     */
    public LayerValueUpdates(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every path returns Unit, the value a Kotlin function with no result gives back.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Case 13 replaces a value inside a click action.
            case 13:
                // This branch and branches 18 to 28 and default share one pattern: reject a null
                // argument, copy the held value with the argument replaced, and pass the copy to
                // the callback.
                OneArgFunction forwardCallback = (OneArgFunction) first;
                // The held action is cast again to ClickActionData at the copy, so it must be a
                // ClickActionData, not merely a ClickAction.
                ClickAction action = (ClickAction) second;
                ClickValue clickValue = (ClickValue) arg;
                // A null argument is rejected, under the name it, before the callback is reached.
                ObfuscatedToolkit.checkParameterNotNull(clickValue, "it");
                forwardCallback.invoke(ClickActionData.copy((ClickActionData) action, 0, clickValue, 1));
                return unit;

            case 17:
                // Here the roles of the fields swap: first holds the lookup, and it must be a
                // LookupImpl for the repository to be reached.
                Lookup lookup = (Lookup) first;
                OneArgFunction layerCallback = (OneArgFunction) second;
                String name = (String) arg;
                ObfuscatedToolkit.checkParameterNotNull(name, "it");
                // The name is looked up in the repository, and whatever find returns is wrapped in
                // a LayerUpdate for the callback.
                PreviewItem foundItem = ((LookupImpl) lookup).repository.find(name);
                layerCallback.invoke(new LayerUpdate(foundItem));
                return unit;

            // Cases 18, 22, 23 and 24 all take a ModifierParams argument and differ only in which
            // type of held object they copy.
            case 18:
                OneArgFunction valuesCallback = (OneArgFunction) first;
                ValueOptions options = (ValueOptions) second;
                ModifierParams valueParams = (ModifierParams) arg;
                ObfuscatedToolkit.checkParameterNotNull(valueParams, "it");
                valuesCallback.invoke(ValueOptions.copy(options, 0, valueParams, 1));
                return unit;

            case 19:
                OneArgFunction alignmentCallback = (OneArgFunction) first;
                // The argument replaces the alignment held in a box alignment modifier.
                ColdBoxAlignmentModifier modifier2 = (ColdBoxAlignmentModifier) second;
                AlignmentScope alignmentScope = (AlignmentScope) arg;
                ObfuscatedToolkit.checkParameterNotNull(alignmentScope, "it");
                alignmentCallback.invoke(ColdBoxAlignmentModifier.copy(modifier2, 0, alignmentScope, 1));
                return unit;

            // The argument replaces the content value held in a ContentSpec.
            case 20:
                OneArgFunction contentCallback = (OneArgFunction) first;
                ContentSpec contentSpec = (ContentSpec) second;
                ContentValue contentValue = (ContentValue) arg;
                ObfuscatedToolkit.checkParameterNotNull(contentValue, "it");
                contentCallback.invoke(ContentSpec.copy(contentSpec, 0, contentValue, 1));
                return unit;

            case 21:
                OneArgFunction arrangementCallback = (OneArgFunction) first;
                // The argument replaces the horizontal value held in a HorizontalModifier.
                HorizontalModifier modifier3 = (HorizontalModifier) second;
                HorizontalValue horizontalValue = (HorizontalValue) arg;
                ObfuscatedToolkit.checkParameterNotNull(horizontalValue, "it");
                arrangementCallback.invoke(HorizontalModifier.copy(modifier3, 0, horizontalValue, 1));
                return unit;

            case 22:
                OneArgFunction textCallback = (OneArgFunction) first;
                TextModifier modifier4 = (TextModifier) second;
                ModifierParams textParams = (ModifierParams) arg;
                ObfuscatedToolkit.checkParameterNotNull(textParams, "it");
                textCallback.invoke(TextModifier.copy(modifier4, 0, textParams, 1));
                return unit;

            case 23:
                OneArgFunction sizeCallback = (OneArgFunction) first;
                ArrangementModifier modifier5 = (ArrangementModifier) second;
                ModifierParams sizeParams = (ModifierParams) arg;
                ObfuscatedToolkit.checkParameterNotNull(sizeParams, "it");
                sizeCallback.invoke(ArrangementModifier.copy(modifier5, 0, sizeParams, 1));
                return unit;

            case 24:
                OneArgFunction borderCallback = (OneArgFunction) first;
                BorderModifier modifier6 = (BorderModifier) second;
                ModifierParams borderParams = (ModifierParams) arg;
                ObfuscatedToolkit.checkParameterNotNull(borderParams, "it");
                borderCallback.invoke(BorderModifier.copy(modifier6, 0, borderParams, 1));
                return unit;

            // Cases 25, 26 and 28 all take a ColorChange, each for a different type of held
            // modifier.
            case 25:
                OneArgFunction flagCallback = (OneArgFunction) first;
                FlexModifier modifier7 = (FlexModifier) second;
                ColorChange flagColorChange = (ColorChange) arg;
                ObfuscatedToolkit.checkParameterNotNull(flagColorChange, "it");
                flagCallback.invoke(FlexModifier.copy(modifier7, 0, flagColorChange, 1));
                return unit;

            case 26:
                OneArgFunction paddingCallback = (OneArgFunction) first;
                PaddingModifier modifier8 = (PaddingModifier) second;
                ColorChange paddingColorChange = (ColorChange) arg;
                ObfuscatedToolkit.checkParameterNotNull(paddingColorChange, "it");
                paddingCallback.invoke(PaddingModifier.copy(modifier8, 0, paddingColorChange, 1));
                return unit;

            case 27:
                OneArgFunction shapeCallback = (OneArgFunction) first;
                ShapeModifier modifier9 = (ShapeModifier) second;
                // The argument replaces the shape value held in a ShapeModifier.
                ShapeValue shapeValue = (ShapeValue) arg;
                ObfuscatedToolkit.checkParameterNotNull(shapeValue, "it");
                shapeCallback.invoke(ShapeModifier.copy(modifier9, 0, shapeValue, 1));
                return unit;

            case 28:
                OneArgFunction elevationCallback = (OneArgFunction) first;
                ElevationModifier modifier10 = (ElevationModifier) second;
                ColorChange elevationColorChange = (ColorChange) arg;
                ObfuscatedToolkit.checkParameterNotNull(elevationColorChange, "it");
                elevationCallback.invoke(ElevationModifier.copy(modifier10, 0, elevationColorChange, 1));
                return unit;

            // Unknown kinds neither cast nor check the argument; they return Unit at once.
            default:
                return unit;
        }
    }
}
