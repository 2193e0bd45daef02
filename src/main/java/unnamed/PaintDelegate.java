/*
 * Abstraction over paint state using Compose-style values. Color is a long, alpha a float, and
 * blend mode, filter quality, stroke cap, stroke join and style are ints. Path effect and color
 * filter are Compose objects, and getNativePaint returns an android.graphics.Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintDelegate {
    float getAlpha();

    int getBlendMode();

    androidx.compose.ui.graphics.PathEffect getStrokeEffect();

    androidx.compose.ui.graphics.ColorFilter getColorFilter();

    long getColor();

    int getFilterQuality();

    int getStrokeCapValue();

    float getStrokeMiterValue();

    float getStrokeWidth();

    Shader getShader();

    Paint getNativePaint();

    void setAlpha(float alpha);

    void setStrokeEffect(androidx.compose.ui.graphics.PathEffect effect);

    void setColorFilter(androidx.compose.ui.graphics.ColorFilter value);

    void setColor(long color);

    void setFilterQuality(int filterQuality);

    void setShader(Shader shader);

    void setStrokeCap(int strokeCap);

    void setStrokeJoin(int strokeJoin);

    void setStrokeMiter(float strokeMiter);

    void setStrokeWidth(float strokeWidth);

    void setStyle(int style);
}
