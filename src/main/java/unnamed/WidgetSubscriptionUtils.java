/*
 * Groups unrelated static helpers. Subscription helpers keep, under each key of the
 * "widget_subscriptions" preferences file, a set of integer module ids stored as decimal strings:
 * getSubscriptionSet parses them, toStringSet formats them back, and updateSubscriptions passes
 * one id through both. ym0 values wrap either a w5 or an x5 source; fromUri builds the x5 form,
 * and getPathString, getDisplayName and toPlatformFile branch on that source and throw Ip for any
 * other kind. getOffsetForHorizontal builds per-character edges for one text line, reads them
 * through getCharRight and searches the line's direction runs, while moveNodes copies a range of
 * groups, with their slots and anchors, from one fG0 table into another.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every member is static, so the abstract class is never instantiated and serves only as a
 * namespace.
 */
public abstract class WidgetSubscriptionUtils {

    /**
     * Picks an SU by calling i(context) on a chain of providers and keeping the first non-null
     * result; if all of them return null, cG still receives null along with the context and the
     * exception.
     */
    public static final cG buildExceptionInfo(cV context, Throwable exception) {
        SU human;
        // For ug0 exceptions the order is context.n, context.t.j, context.m, context.t.i; any
        // other throwable consults only context.m and then context.t.i.
        if (exception instanceof ug0) {
            iO fallback = context.n;
            aV registry = context.t;
            SU candidate = (SU) fallback.i(context);
            if (candidate == null) {
                candidate = (SU) registry.j.i(context);
            }
            if (candidate == null) {
                candidate = (SU) context.m.i(context);
                if (candidate == null) {
                    candidate = (SU) registry.i.i(context);
                }
            }
            human = candidate;
        } else {
            human = (SU) context.m.i(context);
            if (human == null) {
                human = (SU) context.t.i.i(context);
            }
        }
        return new cG(human, context, exception);
    }

    public static final ym0 fromUri(Uri uri) {
        JY.G(uri, "uri");
        return new ym0(new x5(uri));
    }

    public static final void InputModePicker(BottomSheetDetentController state, List inputModes, InputMode currentInputMode, iO onInputModeUpdate, eq trigger, Xq composer, int $changed) {
        int $dirty;
        JY.G(state, "state");
        JY.G(inputModes, "inputModes");
        JY.G(currentInputMode, "currentInputMode");
        JY.G(onInputModeUpdate, "onInputModeUpdate");
        composer.b0(-1915701638);
        // Each parameter owns a three-bit slot of $changed (masks 6, 48, 384, 3072, 24576). Only
        // when the caller left a slot at zero is it filled here, with the higher value when the
        // composer check reports true.
        if (($changed & 6) != 0) {
            $dirty = $changed;
        } else {
            // Bit 8 of $changed chooses h over f for state. With $changed = 0 and f(state) true,
            // $dirty becomes 4; if f is false, it becomes 2.
            $dirty = $changed | ((($changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.h(inputModes) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? composer.f(currentInputMode) : composer.h(currentInputMode)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.h(onInputModeUpdate) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.h(trigger) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus the lower bit of every slot. The value 9362 (2 + 16 + 128 + 1024 +
        // 8192) arises only when each slot holds its lower value and bit 0 is clear, and in that
        // case R receives false as its second argument. When R returns false, U() is called
        // instead of building the sheet.
        if (!composer.R($dirty & 1, ($dirty & 9363) != 9362)) {
            composer.U();
        } else {
            // The sheet content captures the current mode, the list, the callback, the trigger and
            // the computed $dirty, so the lambda sees the same change flags as this call.
            eq sheetContent = PO0.S(1279850011, new InputModeLambda(currentInputMode, inputModes, onInputModeUpdate, trigger, $dirty, 0), composer);
            // Only the state slot bits (& 14) of $dirty are forwarded, combined with the constant
            // 56.
            ComposeCacheUtils.ModalSheet(state, sheetContent, composer, ($dirty & 14) | 56);
        }
        // When s() returns an object, its d field gets an InputModePickerUpdate built from the
        // same arguments and the caller's original $changed, not from $dirty.
        Uq0 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            InputModePickerUpdate inputModePickerUpdate = new InputModePickerUpdate(state, inputModes, currentInputMode, onInputModeUpdate, trigger, $changed);
            endRestartGroup.d = inputModePickerUpdate;
        }
    }

    /**
     * The suspension marker is passed through unchanged so the caller suspends; any other result
     * of get is discarded and tV0.a is returned in its place.
     */
    public static final Object invokeSuspendUnit(KeyValueStore keyValueStore, String key, xt continuation) {
        Object putString = keyValueStore.get(key, new ValueConverter(7), continuation);
        return putString == Xt.COROUTINE_SUSPENDED ? putString : tV0.a;
    }

    /**
     * The edge array holds two floats per character of the line, left at the even index and right
     * at the odd one. For offset 12 and lineStart 10, the index is (2 * 2) + 1 = 5, the right edge
     * of the third character.
     */
    public static final float getCharRight(int offset, int lineStart, float[] floatArray) {
        return floatArray[((offset - lineStart) * 2) + 1];
    }

    public static final String getDisplayName(ym0 receiver) throws IOException {
        u01 source = receiver.a;
        if (source instanceof w5) {
            // For w5 sources, the name is the last element of the file path produced by
            // toPlatformFile.
            String name = toPlatformFile(receiver).a.getName();
            JY.F(name, "getName(...)");
            return name;
        }
        if (!(source instanceof x5)) {
            throw new Ip(0);
        }
        Uri uri = ((x5) source).r;
        // For x5 sources, the content resolver is asked for the "_display_name" column, and only
        // the first row is read.
        Cursor cursor = ComposeCacheUtils.getContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            String displayName;
            try {
                int columnIndex = cursor.getColumnIndex("_display_name");
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(columnIndex);
                } else {
                    displayName = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Sg.g(cursor, e);
                }
            }
            cursor.close();
            if (displayName != null) {
                return displayName;
            }
        }
        // Reached when the cursor is null, has no rows or holds a null name; a URI without a last
        // path segment yields the empty string.
        String lastPathSegment = uri.getLastPathSegment();
        return lastPathSegment == null ? "" : lastPathSegment;
    }

    /**
     * Returns the file path text for w5 sources and the full URI text for x5 sources, so unlike
     * getDisplayName it never touches the content resolver.
     */
    public static final String getPathString(ym0 receiver) {
        JY.G(receiver, "<this>");
        u01 source = receiver.a;
        if (source instanceof w5) {
            return toPlatformFile(receiver).toString();
        }
        if (!(source instanceof x5)) {
            throw new Ip(0);
        }
        String uriString = ((x5) source).r.toString();
        JY.F(uriString, "toString(...)");
        return uriString;
    }

    /** Finds the first (or, when {@code query} is false, the last) offset on the line whose segment matches the bounds. */
    public static final int getOffsetForHorizontal(fP0 p, Layout receiver, qo headers, int line, RectF bounds, Hx runs, V5 matcher, boolean query) {
        int lineTop = receiver.getLineTop(line);
        int lineBot = receiver.getLineBottom(line);
        int lineStart = receiver.getLineStart(line);
        int lineEnd = receiver.getLineEnd(line);
        // An empty line (start equals end) has no characters to hit, so the method falls through
        // to return -1.
        if (lineStart != lineEnd) {
            // Two floats per character, indexed from the line start. The loop fills them from
            // p.f's line start up to p.f(line), and gX.a is called if that range would need more
            // slots than the array has.
            int arraySize = (lineEnd - lineStart) * 2;
            float[] _vArray = new float[arraySize];
            Layout layout = p.f;
            int offset = layout.getLineStart(line);
            int endOffset = p.f(line);
            if (arraySize < (endOffset - offset) * 2) {
                gX.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            GQ calculator = new GQ(p);
            boolean paragraphIsLtr = layout.getParagraphDirection(line) == 1;
            int index = 0;
            // A character's edges come from offset and offset + 1. For an RTL character, offset
            // gives the right edge and offset + 1 the left; for an LTR character it is the
            // reverse. The last argument of a() is true exactly when the character's direction
            // matches the paragraph's.
            for (; offset < endOffset; offset++) {
                boolean isRtl = layout.isRtlCharAt(offset);
                float left;
                float right;
                if (paragraphIsLtr && !isRtl) {
                    left = calculator.a(offset, false, false, true);
                    right = calculator.a(offset + 1, true, true, true);
                } else if (paragraphIsLtr && isRtl) {
                    right = calculator.a(offset, false, false, false);
                    left = calculator.a(offset + 1, true, true, false);
                } else if (isRtl) {
                    right = calculator.a(offset, false, false, true);
                    left = calculator.a(offset + 1, true, true, true);
                } else {
                    left = calculator.a(offset, false, false, false);
                    right = calculator.a(offset + 1, true, true, false);
                }
                _vArray[index] = left;
                _vArray[index + 1] = right;
                index += 2;
            }
            Layout helperLayout = (Layout) headers.a;
            int runLineStart = helperLayout.getLineStart(line);
            int runLineEnd = helperLayout.getLineEnd(line);
            int paragraph = headers.l(runLineStart, false);
            int paragraphStart = headers.m(paragraph);
            Bidi paragraphBidi = headers.g(paragraph);
            Bidi lineBidi;
            D10[] ranges;
            // Bidi runs are computed relative to paragraphStart, so run starts and limits are
            // shifted back by runLineStart into line offsets, and an odd run level marks the run
            // as RTL.
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                ranges = new D10[runCount];
                for (int run = 0; run < runCount; run++) {
                    ranges[run] = new D10(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without paragraph Bidi data, the whole line is treated as a single run whose
                // direction is taken from its first character.
                ranges = new D10[]{new D10(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
            }
            kY progression;
            // With query set, the runs are scanned from first to last; otherwise from last to
            // first. The check before the loop skips the scan when the progression is empty.
            if (query) {
                progression = new mY(0, ranges.length - 1, 1);
            } else {
                int lastRange = ranges.length - 1;
                progression = new kY(lastRange, 0, -1);
            }
            int current = progression.h;
            int last = progression.i;
            int step = progression.j;
            if (step > 0 && current <= last || step < 0 && last <= current) {
                while (true) {
                    D10 range = ranges[current];
                    boolean rtl = range.c;
                    int start = range.a;
                    int end = range.b;
                    float runLeft;
                    // In an RTL run the visually leftmost character is the logically last one, so
                    // the run's left edge comes from end - 1 and its right edge from start; an LTR
                    // run uses the opposite ends.
                    if (rtl) {
                        runLeft = _vArray[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = _vArray[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = getCharRight(start, lineStart, _vArray);
                    } else {
                        runRight = getCharRight(end - 1, lineStart, _vArray);
                    }
                    result: {
                        if (query) {
                            float left = bounds.left;
                            // A run that does not overlap the bounds horizontally is skipped,
                            // leaving start at -1.
                            if (runRight >= left) {
                                float right = bounds.right;
                                if (runLeft <= right) {
                                    int hit;
                                    // If the bounds begin at or before the run's leading edge, the
                                    // search starts at the run's first offset. Otherwise a binary
                                    // search finds the character containing bounds.left. Example
                                    // with lineStart 10, run 10..14 and left edges 0, 10, 20, 30
                                    // and bounds.left 15: mid 12 (left 20) sets high to 12, mid 11
                                    // (left 10) sets low to 11, so hit is 11.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        hit = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = _vArray[(mid - lineStart) * 2];
                                            if (!rtl && midLeft > bounds.left || rtl && midLeft < bounds.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = rtl ? high : low;
                                    }
                                    // The value from j is used as an exclusive segment end, and p
                                    // of that end as the segment's start; both are then clamped
                                    // into the run.
                                    int segEnd = runs.j(hit);
                                    if (segEnd != -1) {
                                        int segStart = runs.p(segEnd);
                                        if (segStart < end) {
                                            if (segStart >= start) {
                                                start = segStart;
                                            }
                                            if (segEnd > end) {
                                                segEnd = end;
                                            }
                                            // Candidate rectangles always span the full line
                                            // height; only their left and right edges change per
                                            // segment.
                                            RectF segBounds = new RectF(0.0F, lineTop, 0.0F, lineBot);
                                            while (true) {
                                                segBounds.left = rtl ? _vArray[(segEnd - 1 - lineStart) * 2] : _vArray[(start - lineStart) * 2];
                                                float segRight;
                                                if (rtl) {
                                                    segRight = getCharRight(start, lineStart, _vArray);
                                                } else {
                                                    // In an LTR run the right edge belongs to the
                                                    // segment's last character, hence the decrement
                                                    // before reading it; segEnd is recomputed before it
                                                    // is used again.
                                                    segEnd--;
                                                    segRight = getCharRight(segEnd, lineStart, _vArray);
                                                }
                                                segBounds.right = segRight;
                                                if ((Boolean) matcher.e(segBounds, bounds)) {
                                                    // On a match, start holds the segment's first
                                                    // offset, and that value is returned below.
                                                    break result;
                                                }
                                                // Moves on to the next segment via k; the scan stops
                                                // once it returns -1 or leaves the run.
                                                start = runs.k(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segEnd = runs.j(start);
                                                if (segEnd > end) {
                                                    segEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when nothing in this run matched, so the outer loop
                            // moves to the next run.
                            start = -1;
                        } else {
                            float left = bounds.left;
                            search: {
                                if (runRight >= left) {
                                    float right = bounds.right;
                                    if (runLeft <= right) {
                                        int hit;
                                        // This mirrors the forward search using bounds.right: the
                                        // hit is the last character the bounds reach, and segments
                                        // are then walked backwards through o.
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            hit = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midLeft = _vArray[(mid - lineStart) * 2];
                                                if (!rtl && midLeft > bounds.right || rtl && midLeft < bounds.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = rtl ? high : low;
                                        }
                                        // The segment ending after hit is located by calling p on
                                        // hit + 1, and its start is clamped so it never precedes
                                        // the run.
                                        int segStart = runs.p(hit + 1);
                                        if (segStart != -1) {
                                            int segEnd = runs.j(segStart);
                                            if (segEnd > start) {
                                                if (segStart < start) {
                                                    segStart = start;
                                                }
                                                if (segEnd <= end) {
                                                    end = segEnd;
                                                }
                                                RectF segBounds = new RectF(0.0F, lineTop, 0.0F, lineBot);
                                                while (true) {
                                                    segBounds.left = rtl ? _vArray[(end - 1 - lineStart) * 2] : _vArray[(segStart - lineStart) * 2];
                                                    segBounds.right = rtl ? getCharRight(segStart, lineStart, _vArray) : getCharRight(end - 1, lineStart, _vArray);
                                                    if ((Boolean) matcher.e(segBounds, bounds)) {
                                                        // On a match, end holds the exclusive end of the
                                                        // segment, and it is copied into start and returned,
                                                        // so the backward search reports a segment end
                                                        // rather than a segment start.
                                                        break search;
                                                    }
                                                    end = runs.o(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segStart = runs.p(end);
                                                    if (segStart < start) {
                                                        segStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No backward match in this run, so the result is -1.
                                end = -1;
                            }
                            start = end;
                        }
                    }
                    // The first run that yields a non-negative offset wins; after the last run, -1
                    // is returned.
                    if (start >= 0) {
                        return start;
                    }
                    if (current == last) {
                        return -1;
                    }
                    current += step;
                }
            }
        }
        return -1;
    }

    public static Set getSubscriptions(Context context, String moduleName) {
        JY.G(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("widget_subscriptions", 0);
        JY.F(prefs, "prefs(...)");
        return getSubscriptionSet(prefs, moduleName);
    }

    /**
     * Returns rF.h both when the key is absent and when getStringSet yields null. Stored strings
     * for which zJ0.F returns null are dropped, so one malformed entry does not block the others.
     */
    public static Set getSubscriptionSet(SharedPreferences preferences, String key) {
        rF empty = rF.h;
        Set<String> saved = preferences.getStringSet(key, empty);
        Set ids;
        if (saved != null) {
            Iterable<String> iterable = (Iterable) saved;
            ArrayList parsed = new ArrayList<>();
            for (String value : iterable) {
                JY.C(value);
                Integer id = zJ0.F(value);
                if (id != null) {
                    parsed.add(id);
                }
            }
            ids = io_2.b1(parsed);
        } else {
            ids = null;
        }
        if (ids == null) {
            return empty;
        }
        return ids;
    }

    /**
     * Groups are stored as five ints each in the b array, with field 2 holding the parent index.
     * Slots live in c, and anchors in d, in group order. The moved range is fromLen groups
     * starting at fromRoot.
     */
    public static List moveNodes(fG0 fromTable, int fromRoot, fG0 toTable, boolean removeAtCursor, boolean updateInsertTable, boolean removeSourceGroup) {
        int fromLen = fromTable.u(fromRoot);
        int fromLenWithSlots = fromRoot + fromLen;
        // The moved slots are the range from f(fromRoot) up to f at the index just past the moved
        // groups.
        int part = fromTable.f(fromRoot);
        int fromAnchorEnd = fromTable.f(fromLenWithSlots);
        int fromSlotsLen = fromAnchorEnd - part;
        // Records whether either bit of 0xc000000 is set in the root's second field; this decides
        // whether W(parent) runs at the end.
        int isParentContext2 = fromRoot >= 0 && (fromTable.b[fromTable.r(fromRoot) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // The destination's group and slot arrays are fetched only after w and x are called, so
        // the references below reflect whatever those calls leave in place.
        toTable.w(fromLen);
        toTable.x(fromSlotsLen, toTable.t);
        if (fromTable.g < fromLenWithSlots) {
            fromTable.B(fromLenWithSlots);
        }
        if (fromTable.k < fromAnchorEnd) {
            fromTable.C(fromAnchorEnd, fromLenWithSlots);
        }
        int[] groups = toTable.b;
        int destStart = toTable.t;
        int[] sourceGroups = fromTable.b;
        int destAddress = destStart * 5;
        // Copies five ints per group. With fromRoot 3 and fromLen 2, source ints 15 through 24
        // land at destStart * 5 onward.
        Ib.B(destAddress, fromRoot * 5, fromLenWithSlots * 5, sourceGroups, groups);
        Object[] slots = toTable.c;
        int slotsStart = toTable.i;
        System.arraycopy(fromTable.c, part, slots, slotsStart, fromSlotsLen);
        int parent = toTable.v;
        // The moved root is reparented to the destination's current parent v, and every other
        // moved group's parent shifts by parentDelta. With fromRoot 3 and destStart 10, a child
        // whose parent was 3 now points to 10.
        groups[destAddress + 2] = parent;
        int parentDelta = destStart - fromRoot;
        int moveEnd = destStart + fromLen;
        int slotsDelta = slotsStart - toTable.g(groups, destStart);
        int gapOwner = toTable.m;
        int gapLen = toTable.l;
        int capacity = slots.length;
        // Field 4 of each moved group is recomputed through fG0.i from its rebased slot index.
        // Groups after gapOwner use gap start 0 and the others use toTable.k, and gapOwner
        // advances past each group it meets before being stored back into m.
        for (int group = destStart; group < moveEnd; group++) {
            if (group != destStart) {
                groups[group * 5 + 2] += parentDelta;
            }
            int slotIndex = toTable.g(groups, group) + slotsDelta;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toTable.k;
            }
            groups[group * 5 + 4] = fG0.i(slotIndex, gapStart, gapLen, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        toTable.m = gapOwner;
        // Anchors in the moved range keep their objects but are shifted by parentDelta, inserted
        // at the position found for toTable.t, and then removed from the source list.
        int anchorsStart = eG0.b(fromTable.d, fromRoot, fromTable.p());
        int anchorsEnd = eG0.b(fromTable.d, fromLenWithSlots, fromTable.p());
        List anchors;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = fromTable.d;
            ArrayList movedAnchors = new ArrayList<>(anchorsEnd - anchorsStart);
            anchors = movedAnchors;
            for (int anchorIndex = anchorsStart; anchorIndex < anchorsEnd; anchorIndex++) {
                J3 anchor = (J3) sourceAnchors.get(anchorIndex);
                anchor.a += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertAt = eG0.b(toTable.d, toTable.t, toTable.p());
            toTable.d.addAll(insertAt, anchors);
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            anchors = kF.h;
        }
        // Entries of the e maps follow their anchors, but only when both tables have such a map.
        if (!anchors.isEmpty()) {
            HashMap relativeContextCache = fromTable.e;
            HashMap relativeContextCache2 = toTable.e;
            if (relativeContextCache != null && relativeContextCache2 != null) {
                int size = anchors.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    J3 movedAnchor = (J3) anchors.get(anchorIndex);
                    NP info = (NP) relativeContextCache.get(movedAnchor);
                    if (info != null) {
                        relativeContextCache.remove(movedAnchor);
                        relativeContextCache2.put(movedAnchor, info);
                    }
                }
            }
        }
        int previousParent = toTable.v;
        toTable.Q(parent);
        int location = fromTable.G(fromTable.b, fromRoot);
        boolean missed;
        // With removeSourceGroup false, the source keeps its copy. With removeAtCursor set, the
        // cursor is positioned through R and a calls (first to the parent when location is
        // non-negative) before J removes the group, and the O and j pairs run afterwards.
        // Otherwise K and L remove the groups and slots directly.
        if (!removeSourceGroup) {
            missed = false;
        } else if (removeAtCursor) {
            boolean hasParent = location >= 0;
            if (hasParent) {
                fromTable.R();
                fromTable.a(location - fromTable.t);
                fromTable.R();
            }
            fromTable.a(fromRoot - fromTable.t);
            missed = fromTable.J();
            if (hasParent) {
                fromTable.O();
                fromTable.j();
                fromTable.O();
                fromTable.j();
            }
        } else {
            missed = fromTable.K(fromRoot, fromLen);
            fromTable.L(part, fromSlotsLen, fromRoot - 1);
        }
        // Zq.a is called when the removal reports true.
        if (missed) {
            Zq.a("Unexpectedly removed anchors");
        }
        int nodeCount = toTable.o;
        int groupInfo = groups[destAddress + 1];
        // The destination's o count grows by 1 when bit 0x40000000 is set in the root's info
        // field, and otherwise by the low 26 bits of that field.
        toTable.o = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Moves the destination's insert positions past the new groups and slots, so the next
        // insertion follows them.
        if (updateInsertTable) {
            toTable.t = moveEnd;
            toTable.i = slotsStart + fromSlotsLen;
        }
        if (isParentContext2 != 0) {
            toTable.W(parent);
        }
        return anchors;
    }

    public static final void putBundle(Bundle bundle, String key, Bundle value) {
        JY.G(key, "key");
        JY.G(value, "value");
        bundle.putBundle(key, value);
    }

    /**
     * Throws the charset checks through sneakyThrow unchecked, so encoding errors reach callers
     * without a throws clause.
     */
    public static final byte[] toBytes(String x, Charset charset) {
        try {
            JY.G(x, "<this>");
            JY.G(charset, "charset");
            Charset utf8 = ok.a;
            if (charset.equals(utf8)) {
                int length = x.length();
                u01.t(0, length, x.length());
                CharsetEncoder encoder = utf8.newEncoder();
                // REPORT makes malformed or unmappable input raise a CharacterCodingException
                // instead of being replaced with substitute bytes.
                CodingErrorAction action = CodingErrorAction.REPORT;
                ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .encode(CharBuffer.wrap(x, 0, length));
                // When the encoder's backing array starts at offset 0 and is filled exactly, it is
                // returned without copying; otherwise only the remaining bytes are copied out.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    int remaining = buffer.remaining();
                    byte[] backing = buffer.array();
                    JY.C(backing);
                    if (remaining == backing.length) {
                        byte[] result = buffer.array();
                        JY.C(result);
                        return result;
                    }
                }
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return bytes;
            }
            // Charsets other than the one held in ok.a go through Ck0.s with a fresh encoder.
            return Ck0.s(charset.newEncoder(), x, 0, x.length());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only w5 sources map to a file, built from the path of r. An x5 source raises kI and any
     * other source raises Ip, both rethrown unchanged through sneakyThrow.
     */
    public static final Tk0 toPlatformFile(ym0 receiver) {
        try {
            JY.G(receiver, "<this>");
            u01 source = receiver.a;
            if (source instanceof w5) {
                String path = ((w5) source).r.getPath();
                JY.F(path, "getPath(...)");
                int separator = sl0.a;
                return new Tk0(new File(path));
            }
            if (source instanceof x5) {
                throw new kI("Uri-based PlatformFile does not have a Path representation");
            }
            throw new Ip(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each number is written as the decimal string of its int value. {3, 17} becomes "3" and "17",
     * the form getSubscriptionSet parses back.
     */
    public static Set toStringSet(Set moduleIds) {
        Iterable iterable = (Iterable) moduleIds;
        ArrayList values = new ArrayList<>(jo.m0(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            values.add(String.valueOf(number.intValue()));
        }
        return io_2.b1(values);
    }

    public static void updateSubscriptions(Context context, String key, int moduleId, boolean subscribe) {
        JY.G(context, "context");
        // Subscribing passes the parsed set and the id to kk0.m, then rewrites the whole string
        // set under the key.
        if (subscribe) {
            SharedPreferences prefs = context.getSharedPreferences("widget_subscriptions", 0);
            JY.C(prefs);
            Set updated = toStringSet(kk0.m(getSubscriptionSet(prefs, key), moduleId));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(key, updated);
            // apply() updates the in-memory preferences at once and writes them to disk
            // asynchronously.
            editor.apply();
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("widget_subscriptions", 0);
        JY.C(prefs);
        Set current = getSubscriptionSet(prefs, key);
        Integer target = moduleId;
        LinkedHashSet destination = new LinkedHashSet<>(L80.Q(current.size()));
        // Drop only the first entry equal to the module id.
        boolean removed = false;
        for (Object candidate : current) {
            boolean keep = true;
            // Elements are compared to the boxed id with JY.w, so they must be Integer values like
            // those getSubscriptionSet produces.
            if (!removed && JY.w(candidate, target)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                destination.add(candidate);
            }
        }
        // The set is rewritten even when no entry matched.
        Set remaining = toStringSet(destination);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, remaining);
        editor.apply();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and never tested at runtime, so the original throwable
        // propagates unchanged. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
