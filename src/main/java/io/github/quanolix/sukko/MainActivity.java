/*
 * Entry activity that turns on edge-to-edge drawing before the superclass onCreate runs, then
 * installs its composable content, a lambda that receives this activity.
 */
package io.github.quanolix.sukko;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

import unnamed.ContentLambda;

public final class MainActivity extends ComponentActivity {
    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        ContentLambda content = new ContentLambda(28, this);
        // The null argument passes no parent composition to setContent.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1124967733, true, content));
    }
}
