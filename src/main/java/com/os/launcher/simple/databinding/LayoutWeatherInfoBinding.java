/*
 * Holds typed references to the twelve child views of layout_weather_info, whose root is a
 * WeatherInfoView. inflate creates the tree under an optional parent and passes the root to bind.
 * bind resolves each child id in a fixed sequence. The first id that finds no view stops the
 * sequence, and its resource name goes into a NullPointerException, so a binding object exists
 * only when all twelve views are present. The root view is exposed through getRoot with its
 * WeatherInfoView type intact, so callers need no cast.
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
import com.os.launcher.simple.features.weather.WeatherInfoView;

public final class LayoutWeatherInfoBinding implements ViewBinding {
  /**
   * Typed as WeatherInfoView so getRoot returns that type directly.
   */
  @NonNull
  private final WeatherInfoView rootView;

  @NonNull
  public final LinearLayout forecastView;

  @NonNull
  public final TextView weatherChanceRain;

  @NonNull
  public final TextView weatherCity;

  @NonNull
  public final TextView weatherCondition;

  @NonNull
  public final TextView weatherCurrentTemperature;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherLowHigh;

  @NonNull
  public final LinearLayout weatherPanel;

  @NonNull
  public final ImageView weatherRefreshImageview;

  @NonNull
  public final ImageView weatherSettingImageview;

  @NonNull
  public final TextView weatherSetupTextview;

  @NonNull
  public final LinearLayout weatherTemperatureLinearlayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps each
   * field non-null.
   */
  private LayoutWeatherInfoBinding(@NonNull WeatherInfoView rootView,
      @NonNull LinearLayout forecastView, @NonNull TextView weatherChanceRain,
      @NonNull TextView weatherCity, @NonNull TextView weatherCondition,
      @NonNull TextView weatherCurrentTemperature, @NonNull ImageView weatherImage,
      @NonNull TextView weatherLowHigh, @NonNull LinearLayout weatherPanel,
      @NonNull ImageView weatherRefreshImageview, @NonNull ImageView weatherSettingImageview,
      @NonNull TextView weatherSetupTextview,
      @NonNull LinearLayout weatherTemperatureLinearlayout) {
    this.rootView = rootView;
    this.forecastView = forecastView;
    this.weatherChanceRain = weatherChanceRain;
    this.weatherCity = weatherCity;
    this.weatherCondition = weatherCondition;
    this.weatherCurrentTemperature = weatherCurrentTemperature;
    this.weatherImage = weatherImage;
    this.weatherLowHigh = weatherLowHigh;
    this.weatherPanel = weatherPanel;
    this.weatherRefreshImageview = weatherRefreshImageview;
    this.weatherSettingImageview = weatherSettingImageview;
    this.weatherSetupTextview = weatherSetupTextview;
    this.weatherTemperatureLinearlayout = weatherTemperatureLinearlayout;
  }

  @Override
  @NonNull
  public WeatherInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is attached by addView below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. If
    // forecast_view and weather_chance_rain are found but weather_city is not, the throw reports
    // weather_city, and the nine later lookups never run.
    missingId: {
      // Resource ids here are snake_case, and each field holds the camel-case form, e.g.
      // forecast_view becomes forecastView.
      id = R.id.forecast_view;
      LinearLayout forecastView = ViewBindings.findChildViewById(rootView, id);
      if (forecastView == null) {
        break missingId;
      }

      id = R.id.weather_chance_rain;
      TextView weatherChanceRain = ViewBindings.findChildViewById(rootView, id);
      if (weatherChanceRain == null) {
        break missingId;
      }

      id = R.id.weather_city;
      TextView weatherCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherCity == null) {
        break missingId;
      }

      id = R.id.weather_condition;
      TextView weatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (weatherCondition == null) {
        break missingId;
      }

      id = R.id.weather_current_temperature;
      TextView weatherCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_low_high;
      TextView weatherLowHigh = ViewBindings.findChildViewById(rootView, id);
      if (weatherLowHigh == null) {
        break missingId;
      }

      id = R.id.weather_panel;
      LinearLayout weatherPanel = ViewBindings.findChildViewById(rootView, id);
      if (weatherPanel == null) {
        break missingId;
      }

      id = R.id.weather_refresh_imageview;
      ImageView weatherRefreshImageview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRefreshImageview == null) {
        break missingId;
      }

      id = R.id.weather_setting_imageview;
      ImageView weatherSettingImageview = ViewBindings.findChildViewById(rootView, id);
      if (weatherSettingImageview == null) {
        break missingId;
      }

      id = R.id.weather_setup_textview;
      TextView weatherSetupTextview = ViewBindings.findChildViewById(rootView, id);
      if (weatherSetupTextview == null) {
        break missingId;
      }

      // The last lookup. Passing it means all twelve children exist under the root.
      id = R.id.weather_temperature_linearlayout;
      LinearLayout weatherTemperatureLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureLinearlayout == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // after all twelve lookups have succeeded.
      return new LayoutWeatherInfoBinding((WeatherInfoView) rootView, forecastView,
          weatherChanceRain, weatherCity, weatherCondition, weatherCurrentTemperature, weatherImage,
          weatherLowHigh, weatherPanel, weatherRefreshImageview, weatherSettingImageview,
          weatherSetupTextview, weatherTemperatureLinearlayout);
    }
    // getResourceName yields the full package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
