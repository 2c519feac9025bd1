package de.zenvevan.presentation.components.adapters;

/**
 * A row of a {@link RecyclerViewAdapterGeneric}: its view type tells the adapter which view holder
 * shows it.
 */
public abstract class GenericItem {
    public abstract GenericViewType<?> getViewHolderType();
}
