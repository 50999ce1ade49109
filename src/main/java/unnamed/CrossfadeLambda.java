/*
 * Holds every argument of one ContentHost.render call so the call can be replayed later with a
 * composer. invoke casts its first argument to UiComposer and its second to Integer, recomputes
 * both flag words through ChangedFlags.update, then forwards the stored values unchanged and
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class CrossfadeLambda implements SuspendFunction {
	public final ContentHost host;
	public final LayoutSpec layout;
	public final UiModifier density;
	public final boolean clipToBounds;
	public final TransitionSpec animationSpec;
	public final SuspendFunction content;
	public final ContentSlot contentAlignment;
	public final float width;
	public final float height;
	public final int flags;
	public final int extraFlags;

	public CrossfadeLambda(ContentHost host, LayoutSpec layout, UiModifier density, boolean clipToBounds, TransitionSpec animationSpec, SuspendFunction content, ContentSlot contentAlignment, float width, float height, int flags, int extraFlags) {
		this.host = host;
		this.layout = layout;
		this.density = density;
		this.clipToBounds = clipToBounds;
		this.animationSpec = animationSpec;
		this.content = content;
		this.contentAlignment = contentAlignment;
		this.width = width;
		this.height = height;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UiComposer composer = (UiComposer) obj;
		((Integer) obj2).getClass();
		// The lowest bit is forced on before the update, so stored flags 6 become 7; extraFlags is
		// updated without that bit.
		int flagsForStartRestartGroup = ChangedFlags.update(this.flags | 1);
		int updatedExtraFlags = ChangedFlags.update(this.extraFlags);
		this.host.render(this.layout, this.density, this.clipToBounds, this.animationSpec, this.content, this.contentAlignment, this.width, this.height, composer, flagsForStartRestartGroup, updatedExtraFlags);
		return Unit.INSTANCE;
	}
}
