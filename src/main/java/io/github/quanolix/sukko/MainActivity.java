package io.github.quanolix.sukko;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.EdgeToEdge;

public final class MainActivity extends BaseActivity {
    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before any content is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        ContentLambda content = new ContentLambda(28, this);
        // The composable content is built from the lambda for this activity.
        ContentSetter.setContent(this, new ComposableLambda(content, true, 1124967733));
    }
}
