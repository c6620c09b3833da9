package d5;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for the data source supplier of AbstractDraweeControllerBuilder.
 * getDataSourceSupplierForRequest: each get() fetches the decoded image of the request through
 * the builder's pipeline, at full fetch, reporting to the controller's request listener. The last
 * constructor argument is the shrinker's number for the merged class.
 */
public final class c_2 implements k4.h_2<u4.e_2<Object>> {
    public final y4.d_2 builder;
    public final y4.c_2 controller;
    public final String controllerId;
    public final y5.a_2 imageRequest;
    public final Object callerContext;

    public c_2(y4.d_2 builder, y4.c_2 controller, String controllerId, Object imageRequest, Object callerContext, int kind) {
        this.builder = builder;
        this.controller = controller;
        this.controllerId = controllerId;
        this.imageRequest = (y5.a_2) imageRequest;
        this.callerContext = callerContext;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public u4.e_2<Object> get() {
        return new u4.e_2<>((com.facebook.datasource.DataSource) builder.imagePipeline.real.fetchDecodedImage(imageRequest.real,
                callerContext, ImageRequest.RequestLevel.FULL_FETCH, controller.getRequestListener(), controllerId));
    }
}
