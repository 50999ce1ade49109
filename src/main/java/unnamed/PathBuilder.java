/*
 * Collects path commands into a list of PathSegment objects. Each drawing command finishes the
 * current segment with a point and starts a new one at its end, and the new segment records the
 * incoming direction as end minus the last control point. moveTo opens a subpath and remembers its
 * start and index. close draws back to that start and marks the segment to be merged into the
 * subpath's first entry. The constructor replays the source into this builder, then flushes the
 * last open segment.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathConsumer {
    public float lastX;
    public float lastY;
    public final ArrayList segments = new ArrayList<>();
    public PathSegment current = null;
    public boolean pendingSegment = false;
    public boolean autoAdvance = true;
    public int currentIndex = -1;
    public boolean dirty;

    /**
     * With a null source the segment list stays empty. The flush after visit matches the one in
     * moveTo, so the final subpath is stored too.
     */
    public PathBuilder(PathContext pathContext, PathSource pathSource) {
        if (pathSource != null) {
            pathSource.visit(this);
            if (this.dirty) {
                this.current.linkTo((PathSegment) this.segments.get(this.currentIndex));
                this.segments.set(this.currentIndex, this.current);
                this.dirty = false;
            }
            PathSegment pathSegment = this.current;
            if (pathSegment != null) {
                this.segments.add(pathSegment);
            }
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        if (this.dirty) {
            this.current.linkTo((PathSegment) this.segments.get(this.currentIndex));
            this.segments.set(this.currentIndex, this.current);
            this.dirty = false;
        }
        PathSegment pathSegment = this.current;
        if (pathSegment != null) {
            this.segments.add(pathSegment);
        }
        // lastX and lastY hold the subpath start, which close draws back to.
        this.lastX = x;
        this.lastY = y;
        this.current = new PathSegment(x, y, 0.0f, 0.0f);
        // currentIndex is the position the start segment will take once a later command adds it,
        // so a close can link to it.
        this.currentIndex = this.segments.size();
    }

    @Override
    public final void lineTo(float x, float y) {
        // current must not be null, so a moveTo has to come first. For example, from (0,0),
        // lineTo(3,4) stores the old segment and starts one at (3,4) with direction (3,4).
        this.current.addPoint(x, y);
        this.segments.add(this.current);
        PathSegment pathSegment = this.current;
        this.current = new PathSegment(x, y, x - pathSegment.x, y - pathSegment.y);
        this.dirty = false;
    }

    @Override
    public final void cubicTo(float controlX, float controlY, float controlX2, float controlY2, float endX, float endY) {
        // While arcTo runs, autoAdvance is off, so only the first cubicTo seen in that time,
        // signalled by pendingSegment, stores the current segment. Later ones just replace
        // current.
        if (this.autoAdvance || this.pendingSegment) {
            this.current.addPoint(controlX, controlY);
            this.segments.add(this.current);
            this.pendingSegment = false;
        }
        // The direction is taken from the second control point, e.g. control (2,2) and end (5,6)
        // give (3,4).
        this.current = new PathSegment(endX, endY, endX - controlX2, endY - controlY2);
        this.dirty = false;
    }

    @Override
    public final void quadTo(float controlX, float controlY, float endX, float endY) {
        this.current.addPoint(controlX, controlY);
        this.segments.add(this.current);
        // The direction is end minus the single control point.
        this.current = new PathSegment(endX, endY, endX - controlX, endY - controlY);
        this.dirty = false;
    }

    @Override
    public final void arcTo(float radiusX, float radiusY, float xAxisRotation, boolean largeArc, boolean sweep, float endX, float endY) {
        this.pendingSegment = true;
        this.autoAdvance = false;
        PathSegment pathSegment = this.current;
        // The arc is handed to PathContext.arcTo with this builder as the consumer, starting from
        // the current segment's point.
        PathContext.arcTo(pathSegment.x, pathSegment.y, radiusX, radiusY, xAxisRotation, largeArc, sweep, endX, endY, this);
        this.autoAdvance = true;
        this.dirty = false;
    }

    @Override
    public final void close() {
        lineTo(this.lastX, this.lastY);
        // dirty stays set until the next moveTo or the end of construction, and at that point the
        // current segment is linked to and replaces the subpath's first segment.
        this.dirty = true;
    }
}
