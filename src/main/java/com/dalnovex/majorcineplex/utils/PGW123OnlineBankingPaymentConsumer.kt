/*
 * Turns a successful create-payment response into a launch of My3DSActivity through the My2c2pSDK
 * library. It finishes the activity's countdown and reports the order id through
 * PaymentUtils.PGW123Payment.orderSucess. It then stores the merchant id, the order id and a newly
 * built My2c2pSDK in the shared PaymentUtils.PGW123Payment object, so later readers of that object
 * see this order. The SDK is filled from the response, from the constructor arguments and from
 * values already held in PGW123Payment, and is passed to My3DSActivity as an extra. The outcome
 * returns through the activity's onActivityResult under Constant.PAYMENT_123_REQUEST_SDK.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Intent

import com.garrovo.my2c2psdk.cores.My2c2pSDK
import com.garrovo.my2c2psdk.cores.My3DSActivity
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.CreatePaymentResponse

import io.reactivex.functions.Consumer

/**
 * amountInCents is converted to whole units for the SDK, email fills both cardholder fields, and
 * agentCode is copied as given.
 */
class PGW123OnlineBankingPaymentConsumer(private val activity: BaseActivity?, private val amountInCents: Int, private val email: String?, private val agentCode: String?) : Consumer<CreatePaymentResponse> {
    override fun accept(t: CreatePaymentResponse) {
        // A response that fails isSuccess is dropped here. Nothing is reported, stored or
        // launched.
        if (t.isSuccess(activity)) {
            activity?.finishCountDown()
            // orderSucess is a shared, nullable callback. It receives the order id before the SDK
            // is built, so it has already run if a later line throws.
            PaymentUtils.PGW123Payment.orderSucess?.accept(t.result?.orderId)
            // The !! throws NullPointerException when result or its merchantId is null. By that
            // point the countdown has finished and orderSucess has run.
            PaymentUtils.PGW123Payment.merchantID = t.result?.merchantId!!
            // orderId is stored as given and may be null without failing here.
            PaymentUtils.PGW123Payment.orderId = t.result?.orderId

            // A new My2c2pSDK replaces any earlier one in the shared object on each successful
            // response, so values set on a previous order's SDK don't carry over.
            PaymentUtils.PGW123Payment.my2c2pSDK = My2c2pSDK("MIAGCSqGSIb3DQEHA6CAMIACAQAxggGoMIIBpAIBADCBizB+MQswCQYDVQQGEwJTRzELMAkGA1UECBMCU0cxEjAQBgNVBAcTCVNpbmdhcG9yZTENMAsGA1UEChMEMmMycDENMAsGA1UECxMEMmMycDEPMA0GA1UEAxMGbXkyYzJwMR8wHQYJKoZIhvcNAQkBFhBsdXNpYW5hQDJjMnAuY29tAgkA6a0e/lQFe58wDQYJKoZIhvcNAQEBBQAEggEAHGnjISjVgmNYO4rJY42rN9WQN1ME4aDVq4mLXsGTuGYVyp18Oi8YVAxOSRGPsb+5vpBBH6/LFsT5E9/054046wi6wUjb9Z4XRLPW87nOM/1ZHqsskWvTurrKGU1vF/FstZFsCo7DY2jKmjSIZdQP3wYT9hoISZSnt/AJuoQ3muQ+oTAnPNMRrASp93zrr44i8LIYxHpXzG34zNcRbD8BgKpemSZSM61tKzOXfa1DblMnG1XmDQhzYkeP2ZhNpNZxAMgYOxeqMWHf4N/ZiphaRYUHPGbJrBZ+jqt4LcK/0BdDcG8PLZUY4Nn8TlQ6XEu0Ik6e3AgC7tHanx9ssSVLMDCABgkqhkiG9w0BBwEwHQYJYIZIAWUDBAECBBBjG5XdqU7yVr99LoxENkgVoIAEggPoWddU9f+X1rz8xV69rkbjxkH7IA0XAbHXZkubYAG2kJGdXElYuL1ovly1FBp7mQ4S6pOgcUJPAwIqnSqgLfZR/HxvELUGQ25J+2pVv8bqn8cm8GPpN9wAk3o/koGqZWlnXM6tk12S340Wwe8hBQtS0MARlEy0VlMPhLGhnhKq1taPK7yyZDgWpBgjlMax4CyX1JShKDHIehgSZDYzU7KSaoKpE6PHbEMAEnBv21qcjK3kqy72/fEyuDcehe3yl6o8eGSi/2N4cQno1HHQq7NCCbT0GjvJwNw7bgl4BwcuBIsmT2acaZh4hI4VJg9apcTUK1Sx6tdcrde1s9jdbOokWLdNtNOMhS7fB0rBV2x9iT5Zop3UXKjXGBdDvJFOnNaqcfJ3AwJbf6M7ytCI6/Dhj/DLtU5zuFwqtJDrU3mnPVCnLqLg1eBrsJGrnwItYoAJARnPjKVCMSIOUQxhsSh7cA2/VQW//izLC4vcK2l/SsjsPLXxCWmC6Or1xvL+XpquNPKhDvypmRHpKb+0JA/rvyNiItXXaGn7lGf3Ct106iimhaI11KUpAgbq5kwsDKNDj3fo3Gnodw/pZpe1wCqfxdMIpUDB8pVUgyPAsXYHICMxNBmNkTXTfUZYBzoopJBWnFbBAZwcyE1L2iXmrHOqWCVYHnVt78PMpeA8uwx5g+QRlxgjOuP1Lyrpcq4fCDLcsMS5Mgj/QH9JlaqFxi7DKNWos0zHjPOcjs2AGE50G77hXV8Xyr80X1QAM8WQ2MPAnmihnydKXVbJhfq6xNDFE51dJMHoapZgU5hP7PcSLxIAqfEZpShuC/SbBjb5vjTsqzBZNDz1B9QRXCKlnAgmL8pOHFIPPPx7tRdTG2ikIRO8Dak2Mn9+XCYn9AdQRNaNz7SuF7jADbXRP1Rk0luEL0GmItP2Hha5oWMUdetTw2koW2wHZgRh3D9AOFLZvIeSzEIqHmMMfCj1SRKVNCVVipWR6mJxPNoy6SkYOmMwATZz9HOV0Tf0w6QHn5lIuKIoF+YR/xmPssw96ruv8eqdgj3chZVJoGDQbANm70aB8g8tEEwi4j920lMGxEK1AYzdy+1HS13XLOd07EvTT7VDFCUDunqb7Ry2BKfgdfFj3na4HPhRHTMamiOa7Jhl7Ki3slCaI1AGXWgDFN7gfyGbED+jWTc98BD6SyBky3eJqs8bKiWC/gdotpbz98S0DGaaQB2Ojup8VgViUb53+Cng91paUlDD/Qtlfk9sKAaOHUzBqcTv45o2vQqCSf7lHuFEXHIa837LJdvQsUWDCfT+cfP3rY/+yBf95ZrdWsMCLnCuv8Oy4K/jNwSCA+imfpXXe0QEWdPMvdUptaDeqGtubzSoPBu32Dd3DCDZXAmlbpak8zwiybvPTUomE0PWfN3V2c7pEklSQYFThZBckMKg99LIuobeaQ1MkCiyWmA0eqY0Whq86NNiz92tEAt7gTFeW8w4gGYVKDI6udMmP/SQ9E1uCg97R6GyYCAyghk12fwwIcrrgC62xamI2OL25rjXjSMbio46RKAAyoBn+tWDu9FFS3fK7W4fbLjdci8etSPhcSCTdgnpKYXoBysajyTm2KF2n4gbOS7ZbbsXJa6lXr6mQEnU2X1lP0wf9V/ZTCP93Lx4yTjXUP/Jbz0huqlNBf0H0xFpqQXegLN2InDE416vcdffsPjwbg5V7adAevvH8+dxsir/OwB+P9QNsBsRmLO/sK9gurZFSoAXWsxiafSjxMfAIIOR7wxtn1LOlL9brANY5uTwRJ2fQrXFh4A8q0+Czgu+p5ZLiKz8H8yLKeCESby32zWWwc486OsOipu/1nHnqiNgMO3Djt+crDTMsk0f7rXLPXyHjklOBNCT+0UnKeEvasY4THnifUZrwQxG69l5VHuP2teop/KPtkpx+GAjhaCJA2jioNY7fl6slHA9r6f0pr4g4hcBHgox++lF5k7hdT/WSktV1CDM7OG6dg/h2keJbBxsbLSTot7NIvXkEmao4KkVnBjxoldXDtECCSuAM0SfFnscooSbnyYHJAH6+kHJGoMhOoZWDgiN6fDjfQ9WOYf4orfROnbzbMjtCeMtaPeUR9qcFLszGUXuYYTGYlzW4ZdBm43sy8vr2bkD3Bwre7LigLSeyntzpHIqy2rwvvtpDn0bV+uVcypCUpwOzbXA4Ta6Q+v+Tehh27Gxr+hkNfw1IigUZBgGTD5m8MySKAcLikF9b+d3ryZcd21wstUrz35p/hqktUjwFyhlVtmrHgmY2iLlIkkz3FZzQki1mWU+y8pPAv/UCwbweZ0pqzYRZlhDwJdIeiYPzj2D96qCkPc7QjY4taC28DXfhQH+mdF/0WPZS7Zb4NDSpvBk24VTpV0k2/hQdzQDHfBSpiAgjq8TKquqP//SI60OlLajHmtQ5dkZ5fwgmMGbmAyea+JOw5gD6JYbRQyjlnBN6lFAVNcW42xstwKAXuQ9eSEiSgQcV4lR0rf8ApiS5+QekRkq+y3Ykmid3E8fpl+XN0wi315gP61BvbsI+oAP/yys8/KDlFB5hGc2LTXOX/dkv7HivgAMGUKY3lFqMZWjgqwk6kvYGvMK4LRsjiaO3NO7+2EZ73Ln03PJ5wyWG3ExQPfgUuZ16hG0+xRPNdGRhGnpfj0+e0TKqR03mcv2hRqgBIID6CXEvKpGz1Z0xYOVMQbEni5Wwn/C1mMkEy7tw+nKpG0fChmAFajMmiwcbox9omMTwubF/DnIFcdf3oOsMwrQUWIweuklNMtWJgkLXCkAoAawhDIKezq2RMCkxPxklmthFRsJkxjn0mrpTns3LzsFsDop6PpYVv3j0yWVCS8hRzWywK67SUP3VFLeHLbEC9yl/glfsg45Ppfxynmg5HG77A7M1I95fHwL0/W99bpa4H55SxUwVqbAGXwY/ADtokEp2Ca7ysLuA2HfVDEgHVwJ8aJzw3sY1FbW55BKFm2jNRPAfEni/unfC+ZKKkU5jdVnOWZvuX1I1bnGXe+dKZHx9AZ+EGbHdUpFsBZDpC32XDZv5g7Xm/ohN7Qx8olNYlsBVStFTY0RgPw3sGfn1uAlKla+6mKoBTCVdIdZ/BGaca/sdup10FIlqYhIDcuI4IOxxh3Uyn3PmspPKOXkWv8OKuRFe0/5qgGFu93Zw/VkBmY15hThGJjyhjYvcIn4wtSMoUIT8CqGoiGCeLZGrA0CqKQYussKMnoY1iF8bXMCGITR48cTU1Yqg+s3MyDKINRHQlepBJyV4Ff4TX33A6iCWoyLkDAriYyUosJwD2BeNw0hCYU+FvvTH62JkUEzMgtCaisYZW0jLZ2S+5i7WQFIInZHOXt/yrM8zFUlEMtb5yQ3s/YZXlW6Y5kXGFoJ183NqjGWPZL2wPRSuG7X+Hu3OHf2BVk6nuoJJtt4WU6kqiFsxQszNTR3Su7p+l9LgTlLdzw4jGnKnm0M7PyzKP6ctElYfvMHA9HRI5Yb5jMomhQ4Fn9jpS53MowFMLTj8cWMwE+7KBSOBWD5HVj5kwwHJ/Rgs1ccIC6R5yQW605JRgHIACsIGS1FQsT7tIKJFS086kWzV/OUIRLj/QwcNlNj1vYpuel8tt0qrQoIdJ+EB6VY+q8E0f30N7zgzEtWP9h8fTtjSYGLNaLXo/kTc67MWZE1LYPvRGuaDDDRgaqVCcrLrVknk622RDcuqgYlnsqheRSnNijuAARFzqMl4NOEb5fw6Ca6anYitjCn6w9nwnRZRc20STVlBm7A9YNMyTANZW1d9NtYtWRFtZUbhSYDjcqLFmXqMxL6u5sfXnkJOsKgN8TaEvugM4lrt7dEB8gFE6Scn8bB+/Rtd/8AwlgaLqgGFve9WTLudTSqX6SxBPV/ouVaB+y+2NbIyIdNSjfjknW40PkoyYUSDUzc5IAqKVCaR/jwMfClqR9Mtp39b50B5rWXZc7AButPfM8zx9ah51a8bsp1uv36SHpnzWdbzecMA5I/fSgZmfTjNma+eqWO2zYrHHnN59sEGFUPgoUmAfmbnvqJJSEfXsoy5hPS6WwFtQAAAAAAAAAAAAA=")
            // merchantID is read back from the shared value stored just above.
            PaymentUtils.PGW123Payment.my2c2pSDK.merchantID = PaymentUtils.PGW123Payment.merchantID
            // This is integer division, so 15000 gives 150. Any remainder below 100 is dropped.
            PaymentUtils.PGW123Payment.my2c2pSDK.amount = amountInCents/100
            PaymentUtils.PGW123Payment.my2c2pSDK.currencyCode = "764"

            PaymentUtils.PGW123Payment.my2c2pSDK.productionMode = "T".equals("T")
            // desc and the first two user-defined fields take whatever PGW123Payment holds at this
            // moment, so that object must be filled before the response arrives.
            PaymentUtils.PGW123Payment.my2c2pSDK.desc = PaymentUtils.PGW123Payment.productDescription
            PaymentUtils.PGW123Payment.my2c2pSDK.userDefined1 = PaymentUtils.PGW123Payment.userDefined
            PaymentUtils.PGW123Payment.my2c2pSDK.userDefined2 = PaymentUtils.PGW123Payment.userDefined2
            PaymentUtils.PGW123Payment.my2c2pSDK.userDefined3 = "Android"
            PaymentUtils.PGW123Payment.my2c2pSDK.version = 9.4.toString()
            // The transaction code is the same order id that was reported and stored above.
            PaymentUtils.PGW123Payment.my2c2pSDK.uniqueTransactionCode = t.result?.orderId
            PaymentUtils.PGW123Payment.my2c2pSDK.panCountry = "TH"
            // The secret key is taken from each response's merchantKey.
            PaymentUtils.PGW123Payment.my2c2pSDK.secretKey = t.result?.merchantKey
            // The same email goes into both the name and the email fields.
            PaymentUtils.PGW123Payment.my2c2pSDK.cardHolderName = email
            PaymentUtils.PGW123Payment.my2c2pSDK.cardHolderEmail = email
            // The SDK's own payment UI is turned off, and the channel is fixed to ONE_TWO_THREE
            // with channel code WEBPAY.
            PaymentUtils.PGW123Payment.my2c2pSDK.paymentUI = false
            PaymentUtils.PGW123Payment.my2c2pSDK.paymentChannel = My2c2pSDK.PaymentChannel.ONE_TWO_THREE
            PaymentUtils.PGW123Payment.my2c2pSDK.agentCode = agentCode
            PaymentUtils.PGW123Payment.my2c2pSDK.channelCode = "WEBPAY"

            val intent = Intent(activity, My3DSActivity::class.java)
            // The configured SDK object travels in the intent under the key "My2c2pSDK", and the
            // same instance also stays in PGW123Payment. This putExtra call needs My2c2pSDK to be
            // Parcelable or Serializable.
            intent.putExtra("My2c2pSDK", PaymentUtils.PGW123Payment.my2c2pSDK)
            activity?.startActivityForResult(intent, Constant.PAYMENT_123_REQUEST_SDK)
        }
    }
}
