package de.zenvevan.presentation.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenvevan.services.callbacks.CallbackType;

/**
 * List fragment that a deep link to one of its objects opens on that object's details screen.
 *
 * @param <T> type of the listed objects.
 */
public abstract class DeepLinkingFragment<T> extends GenericDeepLinkingFragment {

    /**
     * Called once the list shows the answer of a request: looks the linked object up in it and,
     * when it is there, drops the link and opens the object's details. A link not found yet stays
     * for the next answer.
     *
     * @param callbackType the request whose answer the list now shows.
     */
    public void handleDeepLinking(CallbackType callbackType) {
        readExtras();
        if (objectId == null || objectClassName == null) {
            return;
        }
        T deepLinkObject = searchDeepLinkedObject(objectId, objectClassName);
        if (deepLinkObject != null) {
            removeExtras();
            deepLinkingOnDetailsScreen(deepLinkObject);
        }
    }

    /**
     * @return the listed object with this id and class, or null.
     */
    @Nullable
    public abstract T searchDeepLinkedObject(@NonNull String objectId, @NonNull String objectClassName);

    /**
     * Shows the details of the linked object.
     */
    public abstract void deepLinkingOnDetailsScreen(@NonNull T deepLinkObject);
}
