/*
 * Adapts one fixed Shader into a ShaderProvider that returns it for every size.
 */
package unnamed

import android.graphics.Shader

object ShaderSources {
    fun fromShader(shader: Shader) =
        object : ShaderProvider {
            override fun createShader(size: Long) =
                shader
        }
}
