/*
 * Binds the item_weather_forecast row, a LinearLayout root holding a day label, a weather image
 * and a temperatures label. Either inflate overload passes the inflated root to bind, which
 * resolves the three children in that order and builds the holder only when every one is found, so
 * callers can set text and image without null checks.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

public final class ItemWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forecastDay;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemps;

  private ItemWeatherForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forecastDay, @NonNull ImageView weatherImage,
      @NonNull TextView weatherTemps) {
    this.rootView = rootView;
    this.forecastDay = forecastDay;
    this.weatherImage = weatherImage;
    this.weatherTemps = weatherTemps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so getRoot starts outside any
    // container and its XML layout params stay unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherForecastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids differ from the field names: forecast_day, weather_image and weather_temps map to
    // forecastDay, weatherImage and weatherTemps, and an exception message uses the XML form.
    missingId: {
      id = R.id.forecast_day;
      TextView forecastDay = ViewBindings.findChildViewById(rootView, id);
      if (forecastDay == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_temps;
      TextView weatherTemps = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemps == null) {
        break missingId;
      }

      return new ItemWeatherForecastBinding((LinearLayout) rootView, forecastDay, weatherImage,
          weatherTemps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
