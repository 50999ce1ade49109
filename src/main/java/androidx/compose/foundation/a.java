/*
 * Static helpers that build Modifier chains by appending elements to the modifier passed in:
 * backgrounds from a brush or a solid color, clickable and focusable behavior, hover tracking, a
 * remembered scroll state, and scroll containers that pair an overscroll modifier with a
 * scrollable area. Several helpers take an int bitmask whose set bits replace the matching
 * arguments with defaults before the element is built. The clickable helper sends some indications
 * through c.a and, when no interaction source is given, through the content slot in b, which
 * remembers a source per composition.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.Brush;
import unnamed.ClickAction;
import unnamed.CollectionUtils;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.Dimens;
import unnamed.FlingBehavior;
import unnamed.IconFactory;
import unnamed.Indication;
import unnamed.Key;
import unnamed.ModifierCompanion;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.Overscroll;
import unnamed.OverscrollEffect;
import unnamed.OverscrollEffects;
import unnamed.SaveableUtils;
import unnamed.ScrollState;
import unnamed.ScrollStateFactory;
import unnamed.ScrollableHost;
import unnamed.ScrollableState;
import unnamed.Shape;
import unnamed.Supplier;

public abstract class a {
    public static Modifier a(Modifier modifier, Brush brush, Shape shape, int defaults) {
        // Bit 2 of defaults means no shape was given, so the default shape replaces it; other bits
        // are not checked here.
        if ((defaults & 2) != 0) {
            shape = ComposeUtils2.defaultShape;
        }
        // A brush background passes color 0L together with the brush, while b passes a color with
        // a null brush, so each element gets one paint source.
        return modifier.then(new BackgroundElement(0L, brush, shape, 1));
    }

    public static final Modifier b(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    public static Modifier c(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, ClickAction clickAction, Supplier supplier, int defaults) {
        // Bit 16 resets the click action to null; the other arguments are used as passed.
        if ((defaults & 16) != 0) {
            clickAction = null;
        }
        Modifier clickableElement;
        // An indication of the expected type goes straight into ClickableElement; a null one means
        // no indication at all; any other value is drawn separately through c.a.
        if (indication instanceof Indication) {
            clickableElement = new ClickableElement(mutableInteractionSource, (Indication) indication, false, enabled, null, clickAction, supplier);
        } else if (indication == null) {
            clickableElement = new ClickableElement(mutableInteractionSource, null, false, enabled, null, clickAction, supplier);
        } else {
            Modifier modifier2 = ModifierCompanion.instance;
            if (mutableInteractionSource != null) {
                // With a caller-owned interaction source, the indication modifier from c.a and the
                // clickable element are built on that same source.
                clickableElement = c.a(modifier2, mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, false, enabled, null, clickAction, supplier));
            } else {
                // Without an interaction source one has to be remembered inside a composed modifier
                clickableElement = IconFactory.composed(modifier2, new b(indication, enabled, clickAction, supplier));
            }
        }
        return modifier.then(clickableElement);
    }

    public static Modifier d(Modifier modifier, boolean enabled, String label, ClickAction clickAction, Supplier supplier, int defaults) {
        // Bits 1, 2 and 4 reset enabled to true, the label to null and the click action to null;
        // for example defaults 5 keeps the given label and resets the other two.
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            label = null;
        }
        if ((defaults & 4) != 0) {
            clickAction = null;
        }
        // No interaction source or indication is passed, and the third argument is true where c
        // passes false.
        return modifier.then(new ClickableElement(null, null, true, enabled, label, clickAction, supplier));
    }

    public static final Modifier e(Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource) {
        // When disabled, the empty companion modifier is appended instead of a focusable element.
        return modifier.then(enabled ? new FocusableElement(mutableInteractionSource) : ModifierCompanion.instance);
    }

    public static Modifier f(ScrollState scrollState) {
        // Builds a horizontal scroll on the empty companion modifier, since j is called with
        // vertical false.
        return j(ModifierCompanion.instance, scrollState, false);
    }

    public static Modifier g(Modifier modifier, MutableInteractionSource mutableInteractionSource) {
        return modifier.then(new HoverableElement(mutableInteractionSource));
    }

    public static final boolean h(KeyEvent keyEvent) {
        long keyValue = CollectionUtils.keyValue(keyEvent);
        int unknownKey = Key.unknown;
        // True only when the key matches one of the four arrow directions; any other key gives
        // false.
        return Key.matches(keyValue, Key.directionUp) || Key.matches(keyValue, Key.directionDown) || Key.matches(keyValue, Key.directionLeft) || Key.matches(keyValue, Key.directionRight);
    }

    public static final ScrollState i(Composer composer) {
        Object[] inputs = new Object[0];
        // The factory is rebuilt when the changed check reports a change or nothing is stored yet,
        // and is then stored so later recompositions reuse it.
        boolean changed = composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EmptyValue) {
            rememberedValue = new ScrollStateFactory(1);
            composer.updateRememberedValue(rememberedValue);
        }
        Supplier factory = (Supplier) rememberedValue;
        // With an empty input array, rememberSaveable keeps the state across recompositions and
        // saves it through ScrollState.Saver; the factory supplies the first state.
        return (ScrollState) SaveableUtils.rememberSaveable(inputs, ScrollState.Saver, factory, composer, 0);
    }

    public static Modifier j(Modifier modifier, ScrollState scrollState, boolean vertical) {
        Orientation orientation = Orientation.Vertical;
        // vertical false gives Horizontal and true gives Vertical.
        Orientation orientation2 = !vertical ? Orientation.Horizontal : orientation;
        MutableInteractionSource mutableInteractionSource = scrollState.interactionSource;
        float baseValue = Dimens.baseValue;
        ModifierCompanion companion = ModifierCompanion.instance;
        // The overscroll effect follows the orientation, the scrollable area reuses the scroll
        // state's own interaction source with null host, overscroll and fling, and the scrolling
        // layout element is appended last with the same state and direction.
        return modifier.then(orientation2 == orientation ? Overscroll.overscroll(companion, OverscrollEffects.Vertical) : Overscroll.overscroll(companion, OverscrollEffects.Horizontal))
                .then(new ScrollableAreaElement(null, null, null, mutableInteractionSource, orientation2, scrollState, true, true))
                .then(new ScrollingLayoutElement(scrollState, vertical));
    }

    /**
     * Unlike j, the caller supplies the host, fling behavior, overscroll effect and enabled flag,
     * the last flag is false where j passes true, and no scrolling layout element is appended.
     */
    public static final Modifier k(Modifier modifier, final ScrollableState scrollableState, Orientation orientation, ScrollableHost scrollableHost, boolean enabled, FlingBehavior flingBehavior, MutableInteractionSource mutableInteractionSource, OverscrollEffect overscrollEffect) {
        float baseValue = Dimens.baseValue;
        Modifier overscroll;
        if (orientation == Orientation.Vertical) {
            overscroll = Overscroll.overscroll(ModifierCompanion.instance, OverscrollEffects.Vertical);
        } else {
            overscroll = Overscroll.overscroll(ModifierCompanion.instance, OverscrollEffects.Horizontal);
        }
        return modifier.then(overscroll).then(new ScrollableAreaElement(scrollableHost, overscrollEffect, flingBehavior, mutableInteractionSource, orientation, scrollableState, enabled, false));
    }
}
