// Stand-in for the In-App Messaging slide-in animation listener: compile-only.
package display;

import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final Application application;

    public AnimationListener(int kind, View view, Application application) {
        this.kind = kind;
        this.view = view;
        this.application = application;
    }
}
