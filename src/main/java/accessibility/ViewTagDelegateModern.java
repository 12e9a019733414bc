/*
 * Reads and writes the view tag at tagKey directly and accepts an update only when the values
 * differ under null-safe Objects.equals, so equal values or two nulls cause no write.
 */
package accessibility;

import android.view.View;

import java.util.Objects;

public final class ViewTagDelegateModern extends ViewTagDelegate {

    @Override
    public Object readTagValue(View view) {
        return view.getTag(tagKey);
    }

    @Override
    public void writeTagValue(View view, Object value) {
        view.setTag(tagKey, value);
    }

    @Override
    public boolean shouldUpdate(Object oldValue, Object newValue) {
        return !Objects.equals(oldValue, newValue);
    }
}
