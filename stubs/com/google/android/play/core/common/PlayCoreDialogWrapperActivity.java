// Stand-in for Play Core (PlayCoreDialogWrapperActivity): the activity that shows a Play dialog; nothing is shown here.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
