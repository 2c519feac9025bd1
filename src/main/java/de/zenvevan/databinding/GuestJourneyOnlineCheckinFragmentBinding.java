/*
 * Declares the data-binding contract for the guest_journey_online_checkin_fragment layout: header
 * and subtitle texts, a hint view, a container for input fields, a privacy text, a submit button
 * and a nested retry layout, all held in a NestedScrollView. The static inflate and bind overloads
 * hand the layout id to the ViewDataBinding helpers, which return the concrete subclass registered
 * for this layout. Overloads without a component argument use DataBindingUtil's default component,
 * and the deprecated ones take an explicit component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.RectangularHintView;

public abstract class GuestJourneyOnlineCheckinFragmentBinding extends ViewDataBinding {
  /**
   * An empty container where the screen adds its form fields.
   */
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final RectangularHintView hintLayout;

  /**
   * The scrolling part of the screen, which holds the form content.
   */
  @NonNull
  public final NestedScrollView onlineCheckinLayout;

  @NonNull
  public final CustomFontTextView privacyTextView;

  /**
   * A nested binding for an included retry layout, not a plain view, so it has its own root and
   * fields.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Subclasses pass the views in this fixed order, along with the number of observable fields they
   * track; each field is assigned once.
   */
  protected GuestJourneyOnlineCheckinFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fieldsLayout, CustomFontTextView headerSubtitleTextView,
      CustomFontTextView headerTextView, RectangularHintView hintLayout,
      NestedScrollView onlineCheckinLayout, CustomFontTextView privacyTextView,
      RetryLayoutBinding retryLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.hintLayout = hintLayout;
    this.onlineCheckinLayout = onlineCheckinLayout;
    this.privacyTextView = privacyTextView;
    this.retryLayout = retryLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching concrete binding.
    return ViewDataBinding.<GuestJourneyOnlineCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_online_checkin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path, with a null root and no attaching.
    return ViewDataBinding.<GuestJourneyOnlineCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_online_checkin_fragment, null, false, component);
  }

  @NonNull
  public static GuestJourneyOnlineCheckinFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup keys on the layout id, so the view must come from
    // guest_journey_online_checkin_fragment; the result is narrowed to this type.
    return (GuestJourneyOnlineCheckinFragmentBinding)bind(component, view, R.layout.guest_journey_online_checkin_fragment);
  }
}
