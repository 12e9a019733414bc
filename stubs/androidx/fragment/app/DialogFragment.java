// Stand-in for AndroidX DialogFragment (compile-only).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
    public boolean mShowsDialog;
}
