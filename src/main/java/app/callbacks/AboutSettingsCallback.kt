/*
 * Applies a settings object to the About screen: it stores it on the fragment, loads its
 * background image into the background view with Glide, fills the optional address view with
 * contact lines, and picks title and body fields by the activity's language code. The fragment
 * must already have its binding and be attached to a MainActivity when this runs, because both are
 * read without any check.
 */
package app.callbacks

import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quavovan.iqtv.AboutFragment
import com.quavovan.iqtv.MainActivity
import com.quavovan.iqtv.models.InTvSettings

class AboutSettingsCallback(
    private val aboutFragment: AboutFragment,
    private val addressView: TextView?
) : (InTvSettings) -> Unit {
    override fun invoke(inTvSettings: InTvSettings) {
        // Stored first because the Glide load and the language branches below read the fragment's
        // copy, not the parameter.
        aboutFragment.settings = inTvSettings
        // The request is bound to the background view, so Glide follows the lifecycle of that
        // view's host.
        Glide.with(aboutFragment.binding.backgroundImage)
            .load(aboutFragment.settings.background)
            .apply(RequestOptions())
            .dontAnimate()
            .dontTransform()
            .transform(CenterInside(), FitCenter())
            .transition(
                DrawableTransitionOptions.withCrossFade(300)
            )
            .override(-1, 10)
            .into(aboutFragment.binding.backgroundImage)
        // Kotlin string templates print a null field as the text "null" on its line.
        var settingTexts =
            "Address: ${inTvSettings.address}\nPhone: ${inTvSettings.phone}\nEmail: ${inTvSettings.email}\nApp version: 3.2.98"
        // Skipped entirely when no address view was passed in.
        addressView?.text = settingTexts
        val language = (aboutFragment.activity as MainActivity).language
        // The plain and the Mob variant of each view get the same text; each is nullable, so only
        // views present in the inflated layout are written.
        when (language) {
            "en" -> {
                aboutFragment.binding.aboutTitle?.text = aboutFragment.settings.title_en
                aboutFragment.binding.aboutText?.text = aboutFragment.settings.body_en
                aboutFragment.binding.aboutTitleMob?.text = aboutFragment.settings.title_en
                aboutFragment.binding.aboutTextMob?.text = aboutFragment.settings.body_en
            }
            "ku"-> {
                aboutFragment.binding.aboutTitle?.text = aboutFragment.settings.title_ku
                aboutFragment.binding.aboutText?.text = aboutFragment.settings.body_ku
                aboutFragment.binding.aboutTitleMob?.text = aboutFragment.settings.title_ku
                aboutFragment.binding.aboutTextMob?.text = aboutFragment.settings.body_ku
            }
            "ar" -> {
                aboutFragment.binding.aboutTitle?.text = aboutFragment.settings.title_ar
                aboutFragment.binding.aboutText?.text = aboutFragment.settings.body_ar
                aboutFragment.binding.aboutTitleMob?.text = aboutFragment.settings.title_ar
                aboutFragment.binding.aboutTextMob?.text = aboutFragment.settings.body_ar
            }
            "ku-IQ"-> {
                // "ku-IQ" repeats the "ku" branch; an unmatched code such as "fr" lands in else
                // and shows the _en fields.
                aboutFragment.binding.aboutTitle?.text = aboutFragment.settings.title_ku
                aboutFragment.binding.aboutText?.text = aboutFragment.settings.body_ku
                aboutFragment.binding.aboutTitleMob?.text = aboutFragment.settings.title_ku
                aboutFragment.binding.aboutTextMob?.text = aboutFragment.settings.body_ku
            }
            else-> {
                aboutFragment.binding.aboutTitle?.text = aboutFragment.settings.title_en
                aboutFragment.binding.aboutText?.text = aboutFragment.settings.body_en
                aboutFragment.binding.aboutTitleMob?.text = aboutFragment.settings.title_en
                aboutFragment.binding.aboutTextMob?.text = aboutFragment.settings.body_en
            }
        }
    }
}
