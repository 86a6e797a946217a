// Stand-in for the Expo video module's player view: a plain Android view.
package expo.modules.video;

import android.content.Context;
import android.view.View;

/**
 * A bare View with no player, unlike Expo's.
 */
public class VideoView extends View {
    public VideoView(Context context) {
        super(context);
    }
}
