// Stand-in for the shrunk name of com.bumptech.glide.request.RequestOptions: hands on to it.
package l3;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
}
