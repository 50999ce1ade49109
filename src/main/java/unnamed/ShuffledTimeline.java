package unnamed;

/**
 * Timeline backed by fixed window and period lists, plus a shuffle order kept as a permutation and
 * its inverse.
 */
public final class ShuffledTimeline extends MediaTimeline {
    public final FrozenList windows;
    public final FrozenList periods;
    public final int[] shuffledIndices;
    public final int[] inverseIndices;

    public ShuffledTimeline(ArrayFrozenList windows, ArrayFrozenList periods, int[] shuffledIndices) {
        int size = windows.size;
        int length = shuffledIndices.length;
        boolean matches = true;
        if (size != length) {
            matches = false;
        }
        // The shuffle order needs exactly one entry per window.
        ObfuscatedToolkit.requireArgument(matches);
        this.windows = windows;
        this.periods = periods;
        this.shuffledIndices = shuffledIndices;
        // inverseIndices maps a window to its position in the shuffle order. For example,
        // shuffledIndices {2,0,1} gives inverseIndices {1,2,0}. shuffledIndices must be a
        // permutation of 0..n-1, or entries go out of bounds or get overwritten.
        this.inverseIndices = new int[shuffledIndices.length];
        for (int i = 0; i < shuffledIndices.length; i++) {
            this.inverseIndices[this.shuffledIndices[i]] = i;
        }
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffledIndices[0] : 0;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffledIndices[this.windows.size() - 1] : this.windows.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        // Repeat mode 1 stays on the same window. Mode 2 wraps at the end of the list. Any other
        // mode returns -1 past the last window.
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffled) : -1;
        } else {
            if (shuffled) {
                // Looks up the window's shuffle position and steps one forward. With {2,0,1},
                // window 0 sits at position 1, so next is shuffledIndices[2] = 1.
                return this.shuffledIndices[this.inverseIndices[windowIndex] + 1];
            }
            return windowIndex + 1;
        }
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffled) : -1;
        } else {
            if (shuffled) {
                return this.shuffledIndices[this.inverseIndices[windowIndex] - 1];
            }
            return windowIndex - 1;
        }
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period) {
        // Copies the stored fields into the caller's period and returns that object, so the stored
        // entry is never handed out.
        TimelinePeriod source = (TimelinePeriod) this.periods.get(periodIndex);
        Object uid = source.uid;
        int windowIndex = source.windowIndex;
        long durationUs = source.durationUs;
        long positionInWindowUs = source.positionInWindowUs;
        AdState adPlaybackState = source.adPlaybackState;
        boolean isPlaceholder = source.isPlaceholder;
        period.uid = uid;
        period.windowIndex = windowIndex;
        period.durationUs = durationUs;
        period.positionInWindowUs = positionInWindowUs;
        period.adPlaybackState = adPlaybackState;
        period.isPlaceholder = isPlaceholder;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        // Copies the stored fields into the caller's window, same as getPeriod. isPlaceholder is
        // set separately after set().
        TimelineWindow source = (TimelineWindow) this.windows.get(windowIndex);
        window.set(source.uid, source.mediaItem, source.manifest, source.presentationStartTimeMs, source.windowStartTimeMs, source.elapsedRealtimeEpochOffsetMs, source.isSeekable, source.isDynamic, source.liveConfiguration, source.defaultPositionUs, source.durationUs, source.firstPeriodIndex, source.lastPeriodIndex);
        window.isPlaceholder = source.isPlaceholder;
        return window;
    }
}
