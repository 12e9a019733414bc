/*
 * Stores a value in a view tag and keeps the view's accessibility state in step with it.
 * setTagValue either hands the write to the subclass or reads the current tag, asks shouldUpdate,
 * installs an accessibility delegate, writes the tag and notifies. The public fields tagKey,
 * offset, length and data are read by these steps and by readShort, so they must be set before
 * either method is used.
 */
package accessibility;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import shared.SharedInstance;

public abstract class ViewTagDelegate {
    /**
     * Creates SharedInstance.current with argument 13 only if none exists yet; later instances
     * reuse it.
     */
    public ViewTagDelegate() {
        if (SharedInstance.current == null) {
            SharedInstance.current = new SharedInstance(13);
        }
    }

    /**
     * data must be a ByteBuffer here, read at absolute position this.offset + offset; an offset at
     * or past length returns 0 without touching the buffer, e.g. length 4 and offset 4 gives 0.
     */
    public int readShort(int offset) {
        if (offset < this.length) {
            return ((ByteBuffer) this.data).getShort(this.offset + offset);
        }
        return 0;
    }

    public void setTagValue(View view, Object tagValue) {
        // When the platform level is at least offset, the subclass writes the tag itself and none
        // of the accessibility steps below run.
        if (Build.VERSION.SDK_INT >= offset) {
            writeTagValue(view, tagValue);
            return;
        }
        Object current;
        if (Build.VERSION.SDK_INT >= offset) {
            current = readTagValue(view);
        } else {
            // The tag is read directly, and a value that is not an instance of the Class held in
            // data counts as absent.
            Object obj = view.getTag(this.tagKey);
            if (((Class) data).isInstance(obj)) {
                current = obj;
            } else {
                current = null;
            }
        }
        if (shouldUpdate(current, tagValue)) {
            // An existing delegate is kept: a compat adapter is unwrapped, any other delegate is
            // wrapped, and a new compat delegate is made only when the view has none.
            View.AccessibilityDelegate existingDelegate = ViewCompat.getAccessibilityDelegateInternal(view);
            AccessibilityDelegateCompat existingCompatDelegate;
            if (existingDelegate == null) {
                existingCompatDelegate = null;
            } else if (existingDelegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter) {
                existingCompatDelegate = ((AccessibilityDelegateCompat.AccessibilityDelegateAdapter) existingDelegate).mCompat;
            } else {
                existingCompatDelegate = new AccessibilityDelegateCompat(existingDelegate);
            }
            if (existingCompatDelegate == null) {
                existingCompatDelegate = new AccessibilityDelegateCompat();
            }
            ViewCompat.setAccessibilityDelegate(view, existingCompatDelegate);
            view.setTag(this.tagKey, tagValue);
            // The notification follows the tag write; this.length is passed as the change-type
            // argument.
            ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, this.length);
        }
    }

    public abstract Object readTagValue(View view);

    public abstract void writeTagValue(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    /**
     * Unlike the no-argument constructor, this ignores kind and leaves SharedInstance untouched.
     */
    public ViewTagDelegate(int kind) {}

    public int tagKey;
    public int offset;
    public int length;
    public Object data;

}
