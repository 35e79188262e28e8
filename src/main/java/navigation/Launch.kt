package navigation

import app.navigation.ActivityLaunchKt
import app.navigation.ActivityRoute
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import result.ActivityResult

/**
 * Starts the route. The default code, Int.MAX_VALUE, means no result is expected; any other code
 * starts for a result and hands it to [next]. A null option adds no options extra.
 */
fun launch(route: ActivityRoute, code: Int = Int.MAX_VALUE, option: DialogActivity.Option? = DialogActivity.Option(),
           next: (result: ActivityResult) -> Unit = {}) {
    ActivityLaunchKt.launch(route, code, option, next)
}

/**
 * [launch] with this route as its receiver.
 */
@JvmName("launchRoute")
fun ActivityRoute.launch(code: Int = Int.MAX_VALUE, option: DialogActivity.Option? = DialogActivity.Option(),
                         next: (result: ActivityResult) -> Unit = {}) {
    launch(this, code, option, next)
}
