/*
 * Lets screens leave for files or sign-in and reports server and desktop session connection events
 * to whoever implements it.
 */
package unnamed

import android.content.Context
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto
import com.seltevio.access.utils.protobuffers.Server_proto

interface AppNavigator {
	fun openFiles(context: Context)

	fun openSignIn(context: Context)

	/**
	 * Connection callbacks default to no-ops, so implementations must override only openFiles and
	 * openSignIn.
	 */
	fun onServerConnected(context: Context, server: Server_proto.Server) {}

	fun onServerDisconnected(context: Context, server: Server_proto.Server) {}

	/**
	 * Called with the server, the desktop and the RDP session details together.
	 */
	fun onSessionConnected(
		context: Context,
		server: Server_proto.Server,
		desktop: Desktop_proto.Desktop,
		rdpSessionInfo: RdpSessionInfo_proto.RdpSessionInfo
	) {}
}
