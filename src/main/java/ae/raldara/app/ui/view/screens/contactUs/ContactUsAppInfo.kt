package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.domain.model.MobileAppInfoResponse

/**
 * What ContactUsScreen reads as `mobileAppInfo`: the support contact and the social links.
 */
class ContactUsAppInfo(
    val supportEmail: String?,
    val supportPhone: String?,
    val socialLinks: List<SocialLink>?
)

class SocialLink(val name: String?, val link: String?)

/**
 * Null without app info. The mobile-app info carries no support e-mail or phone, so those are
 * null and the screen shows its not-found text. The links are the Social entries that are set,
 * named as the screen's icons know them.
 */
val MobileAppInfoResponse?.mobileAppInfo: ContactUsAppInfo?
    get() = this?.let { info ->
        ContactUsAppInfo(
            supportEmail = null,
            supportPhone = null,
            socialLinks = info.social?.let { social ->
                listOf(
                    SocialLink("facebook", social.facebook),
                    SocialLink("instagram", social.instagram),
                    SocialLink("twitter", social.twitter),
                    SocialLink("youtube", social.youtube)
                ).filter { it.link != null }
            }
        )
    }
