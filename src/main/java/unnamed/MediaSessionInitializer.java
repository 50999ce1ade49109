package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the holder's MediaInfoProvider; kind 1 is the only kind used. */
public final class MediaSessionInitializer implements Function0<MediaInfoProvider> {
    public final MediaSessionHolder holder;
    public final int kind;

    public MediaSessionInitializer(MediaSessionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public MediaInfoProvider invoke() {
        return this.holder.mediaInfoProvider.getValue();
    }
}
