/*
 * Callback contract for a view that shows two-factor alerts and receives errors, cancel and
 * dismiss events, and auth info results.
 */
package unnamed

import com.seltevio.access.ui.common.TwoFactorType
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo

interface PaxAuthView : HelperBase {
    fun showAlert(type: TwoFactorType)
    fun onError(message: String, code: Int)
    fun onCancel()
    fun onDismiss()
    fun onAuthInfo(authInfo: PaxAuthInfo, errorCode: Int)
    fun isActive(): Boolean
}
