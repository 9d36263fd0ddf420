/*
 * Binds a loaded AdMob native ad's assets into a NativeAdView through four entry points that share
 * one sequence. Each looks up asset views by resource id and registers them on the ad view, copies
 * headline, body, call-to-action, icon, rating and media into them, then hands the ad to the view
 * with setNativeAd and attaches video lifecycle callbacks when video is present. The variants
 * differ in when media is shown, how absent assets are handled, and whether a close control is
 * wired. All work happens on views the caller inflated, and the companion keeps no state between
 * calls.
 */
package com.brivebex.ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeHelper {
    companion object {
        /**
         * Media is bound only when the size is MEDIUM and the ad has media content. The icon and
         * star views are checked before use, so layouts may omit them. Body and call-to-action are
         * dereferenced with !!, so those views are expected to be present.
         */
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, size: AdNativeSize) {

            // Registering each found child tells the ad view which view shows which asset. When an
            // id is not found, the setter is skipped and that property is not reassigned.
            val mediaView: MediaView? = adView.findViewById(R.id.ad_media)
            if (mediaView != null) {
                adView.mediaView = mediaView
            }

            val headline: TextView? = adView.findViewById(R.id.ad_headline)
            if (headline != null) {
                adView.headlineView = headline
            }

            val body: TextView? = adView.findViewById(R.id.ad_body)
            if (body != null) {
                adView.bodyView = body
            }

            val callToAction: Button? = adView.findViewById(R.id.ad_call_to_action)
            if (callToAction != null) {
                adView.callToActionView = callToAction
            }

            val icon: ImageView? = adView.findViewById(R.id.ad_app_icon)
            if (icon != null) {
                adView.iconView = icon
            }

            val starRating: RatingBar? = adView.findViewById(R.id.ad_stars)
            if (starRating != null) {
                adView.starRatingView = starRating
            }
            // For any size other than MEDIUM, a found media view stays registered but is given no
            // content.
            if (nativeAd.mediaContent != null && size == AdNativeSize.MEDIUM) {
                adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
            }

            if (nativeAd.getHeadline() != null)
                (adView.headlineView as TextView).setText(nativeAd.getHeadline())

            // INVISIBLE rather than GONE keeps the body's space in the layout, so neighbouring
            // views do not shift when an ad has no body. The icon below uses GONE and collapses
            // instead.
            if (nativeAd.getBody() == null) {
                adView.bodyView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.bodyView!!.setVisibility(View.VISIBLE)
                (adView.bodyView as TextView).setText(nativeAd.getBody())
            }

            if (nativeAd.getCallToAction() == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                (adView.callToActionView as Button).setText(nativeAd.getCallToAction())
            }

            // When no icon view was registered, this block is skipped. When the ad carries no
            // icon, the view is collapsed with GONE.
            if (adView.iconView != null) {
                if (nativeAd.getIcon() == null) {
                    adView.iconView!!.setVisibility(View.GONE)
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.getIcon()!!.getDrawable()
                    )
                    adView.iconView!!.setVisibility(View.VISIBLE)
                }
            }

            // The rating arrives as a Double and is converted to Float for RatingBar. The nullable
            // cast with a safe call skips layouts that have no stars view.
            if (nativeAd.getStarRating() != null) {
                (adView.starRatingView as RatingBar?)?.setRating(nativeAd.getStarRating().toFloat())
            }
            // This call comes after every asset view has been filled and registered, so the ad
            // view is bound to the final set of asset views.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.getMediaContent()?.getVideoController()

            // Lifecycle callbacks are attached only when the ad has media content holding video.
            if (vc?.hasVideoContent() == true) {
                // The override only delegates to the base implementation, so reaching the end of a
                // video triggers no extra action here.
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }

        }

        /**
         * This size-less variant expects the full layout. Every asset id is looked up without null
         * checks, media is bound regardless of size, and stars are neither looked up nor set.
         */
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.mediaView = mediaView
            adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<View>(R.id.ad_body)
            adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
            val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
            // clipToOutline clips the icon image to the view's outline, so a rounded background
            // shape also rounds the drawn icon.
            icon.clipToOutline = true
            adView.iconView = icon

            (adView.headlineView as TextView).text = nativeAd.headline
            mediaView.setMediaContent(nativeAd.mediaContent)

            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }

            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.mediaContent?.videoController

            if (vc?.hasVideoContent() == true) {
                // An empty callbacks object is installed, so every video event falls through to
                // the base class defaults.
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
            }

        }

        /**
         * Body and call-to-action text are written without any visibility change here. Because
         * TextView treats null text as empty, a missing body or call-to-action leaves that view
         * showing blank text instead of hiding it.
         */
        fun populateNativeAdViewNoBtn(nativeAd: NativeAd, adView: NativeAdView, size: AdNativeSize) {

            val mediaView: MediaView? = adView.findViewById(R.id.ad_media)
            if (mediaView != null) {
                adView.mediaView = mediaView
            }

            val headline: TextView? = adView.findViewById(R.id.ad_headline)
            if (headline != null) {
                adView.headlineView = headline
            }

            val body: TextView? = adView.findViewById(R.id.ad_body)
            if (body != null) {
                adView.bodyView = body
            }

            val callToAction: Button? = adView.findViewById(R.id.ad_call_to_action)
            if (callToAction != null) {
                adView.callToActionView = callToAction
            }

            val icon: ImageView? = adView.findViewById(R.id.ad_app_icon)
            if (icon != null) {
                adView.iconView = icon
            }

            val starRating: RatingBar? = adView.findViewById(R.id.ad_stars)
            if (starRating != null) {
                adView.starRatingView = starRating
            }

            // The registered media view gets the CENTER_INSIDE scale type, which fits an image
            // inside its bounds without cropping. When the content holds video, a second MediaView
            // is created in the same context, given the content and added as a child. The outer
            // view itself is never given the content in this method.
            if (nativeAd.mediaContent != null && size == AdNativeSize.MEDIUM) {
                adView.mediaView?.apply {
                    setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    val mediaContent = nativeAd.mediaContent
                    if(mediaContent?.hasVideoContent() == true){
                        val vView  = MediaView(context)
                        vView.setMediaContent(mediaContent)
                        addView(vView)
                    }
                }
            }

            if (nativeAd.getHeadline() != null)
                (adView.headlineView as TextView).setText(nativeAd.getHeadline())

            (adView.bodyView as TextView).setText(nativeAd.getBody())

            (adView.callToActionView as Button).setText(nativeAd.getCallToAction())


            if (adView.iconView != null) {
                if (nativeAd.getIcon() == null) {
                    adView.iconView!!.setVisibility(View.GONE)
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.getIcon()!!.getDrawable()
                    )
                    adView.iconView!!.setVisibility(View.VISIBLE)
                }
            }

            if (nativeAd.getStarRating() != null) {
                (adView.starRatingView as RatingBar?)?.setRating(nativeAd.getStarRating().toFloat())
            }
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.mediaContent?.videoController

            if (vc?.hasVideoContent() == true) {
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
            }
        }
        /**
         * Performs the same binding as the sized populateNativeAdView, plus an optional close
         * control with id ivClose that reports through the supplied NativeCallback.
         */
        fun populateNativeAdViewClose(nativeAd: NativeAd, adView: NativeAdView, size: AdNativeSize, nativeAdCallbackNew: AdmobUtils.NativeCallback) {

            val mediaView: MediaView? = adView.findViewById(R.id.ad_media)
            if (mediaView != null) {
                adView.mediaView = mediaView
            }

            val headline: TextView? = adView.findViewById(R.id.ad_headline)
            if (headline != null) {
                adView.headlineView = headline
            }

            val body: TextView? = adView.findViewById(R.id.ad_body)
            if (body != null) {
                adView.bodyView = body
            }

            val callToAction: Button? = adView.findViewById(R.id.ad_call_to_action)
            if (callToAction != null) {
                adView.callToActionView = callToAction
            }

            val icon: ImageView? = adView.findViewById(R.id.ad_app_icon)
            if (icon != null) {
                adView.iconView = icon
            }

            val starRating: RatingBar? = adView.findViewById(R.id.ad_stars)
            if (starRating != null) {
                adView.starRatingView = starRating
            }

            if (nativeAd.mediaContent != null && size == AdNativeSize.MEDIUM) {
                adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
            }

            if (nativeAd.getHeadline() != null)
                (adView.headlineView as TextView).setText(nativeAd.getHeadline())

            if (nativeAd.getBody() == null) {
                adView.bodyView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.bodyView!!.setVisibility(View.VISIBLE)
                (adView.bodyView as TextView).setText(nativeAd.getBody())
            }

            if (nativeAd.getCallToAction() == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                (adView.callToActionView as Button).setText(nativeAd.getCallToAction())
            }

            if (adView.iconView != null) {
                if (nativeAd.getIcon() == null) {
                    adView.iconView!!.setVisibility(View.GONE)
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.getIcon()!!.getDrawable()
                    )
                    adView.iconView!!.setVisibility(View.VISIBLE)
                }
            }

            // The nullable lookup means a layout without ivClose gets no listener. On tap,
            // onNativeClicked is invoked first, then the close icon itself and the media view are
            // hidden with GONE. This collapses the media area while the headline, body and button
            // stay visible.
            adView.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                nativeAdCallbackNew.onNativeClicked()
                it.visibility = View.GONE
                adView.findViewById<MediaView?>(R.id.ad_media)?.visibility = View.GONE
            }

            if (nativeAd.getStarRating() != null) {
                (adView.starRatingView as RatingBar?)?.setRating(nativeAd.getStarRating().toFloat())
            }
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.getMediaContent()?.getVideoController()

            if (vc?.hasVideoContent() == true) {
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }
        }
    }
}
