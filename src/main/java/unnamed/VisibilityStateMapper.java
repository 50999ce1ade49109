/*
 * Chooses the animation spec for each transition segment of the owning enter/exit node; mode 0
 * picks a size spec and any other mode an offset spec.
 */
package unnamed;

public final class VisibilityStateMapper extends LambdaBase implements OneArgFunction {
	public final int mode;
	public final EnterExitNode owner;

	public VisibilityStateMapper(EnterExitNode node, int mode) {
		super(1);
		this.mode = mode;
		this.owner = node;
	}

	@Override
	public final Object transition(Object obj) {
		switch (this.mode) {
			case 0: {
				TransitionSegment segment = (TransitionSegment) obj;
				EnterExitState preEnter = EnterExitState.PreEnter;
				EnterExitState visible = EnterExitState.Visible;
				boolean entering = segment.isTransitioningTo(preEnter, visible);
				FiniteSpec spec = null;
				EnterExitNode node = this.owner;
				// Entering (PreEnter to Visible) uses the enter transition's changeSize spec and
				// exiting (Visible to PostExit) uses the exit transition's; any other segment gets
				// the default size spec.
				if (entering) {
					ChangeSizeSpec changeSize = node.enter.data.changeSize;
					if (changeSize != null) {
						spec = changeSize.animationSpec;
					}
				} else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
					ChangeSizeSpec changeSize = node.exit.data.changeSize;
					if (changeSize != null) {
						spec = changeSize.animationSpec;
					}
				} else {
					spec = TransitionDefaults.sizeSpec;
				}
				// A missing changeSize leaves spec null, which falls back to
				// TransitionDefaults.sizeSpec as well.
				return spec == null ? TransitionDefaults.sizeSpec : spec;
			}
			default: {
				TransitionSegment segment = (TransitionSegment) obj;
				EnterExitState preEnter = EnterExitState.PreEnter;
				EnterExitState visible = EnterExitState.Visible;
				SpringSpec spec;
				// All three branches in this mode yield TransitionDefaults.offsetSpec, so the
				// segment only decides which branch runs.
				if (segment.isTransitioningTo(preEnter, visible)) {
					spec = TransitionDefaults.offsetSpec;
				} else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
					TransitionData data = this.owner.exit.data;
					spec = TransitionDefaults.offsetSpec;
				} else {
					spec = TransitionDefaults.offsetSpec;
				}
				return spec;
			}
		}
	}
}
