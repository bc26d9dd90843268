/*
 * Plugs into Glide's RequestManagerRetriever. Its build passes all four arguments unchanged to
 * Glide's own RequestManager, so each manager follows the lifecycle and the request tree it is
 * given.
 */
package imaging

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode

class SdkRequestManagerFactory : RequestManagerRetriever.RequestManagerFactory {
  override fun build(
    glide: Glide,
    lifecycle: Lifecycle,
    requestManagerTreeNode: RequestManagerTreeNode,
    context: Context,
  ): RequestManager = RequestManager(glide, lifecycle, requestManagerTreeNode, context)
}
