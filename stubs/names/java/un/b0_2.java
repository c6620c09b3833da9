package un;

import okhttp3.ResponseBody;

/** Stands for the ResponseBody that ResponseBody.create(BufferedSource, MediaType, long) returns. */
public final class b0_2 extends c0_2 {
    public b0_2(s_2 contentType, long contentLength, io.d_2 content) {
        super(ResponseBody.create(content.real, contentType == null ? null : contentType.real, contentLength));
    }
}
