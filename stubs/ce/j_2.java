// Stand-in for the shrunk name of the holder of Dispatchers.Main: a is the main dispatcher.
package ce;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class j_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
