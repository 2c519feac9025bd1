package de.zenvevan.presentation.components.views.bookings.editableFields;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import de.zenvevan.data.booking.FieldOption;

/**
 * The values a form field view shows. Declared in Java so that callers read them as properties
 * (typedValue, view, allFieldOptions, selectedFieldOptions) while the views override the getters.
 */
public interface FieldViewValues {

    /**
     * The value as it is sent to the server; null or empty when nothing is entered.
     */
    @Nullable
    String getTypedValue();

    @NonNull
    View getView();

    /**
     * The options of a choice field; empty for other fields.
     */
    @NonNull
    default ArrayList<FieldOption> getAllFieldOptions() {
        return new ArrayList<>();
    }

    /**
     * The chosen options of a choice field.
     */
    @NonNull
    default ArrayList<FieldOption> getSelectedFieldOptions() {
        ArrayList<FieldOption> selected = new ArrayList<>();
        for (FieldOption option : getAllFieldOptions()) {
            if (option.getSelected()) {
                selected.add(option);
            }
        }
        return selected;
    }
}
