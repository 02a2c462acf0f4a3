/*
 * Requests the user's order history one page at a time through UserUseCase and hands each
 * non-empty page to the view. Every successful page is also appended to orderItemList, which the
 * click listener uses to turn a row position into an order id. The caller supplies the offset, and
 * the page size is always Constants.DEFAULT_LIMIT_PAGE. The presenter keeps no offset of its own,
 * so asking twice with the same offset loads and appends the same page twice.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

/**
 * Loads the user's orders page by page. It keeps its own copy of the loaded orders for click
 * lookups, appended in the same order as the screen's list.
 */
public class OrderHistoryPresenter extends Presenter<OrderHistoryContract.View> implements OrderHistoryContract.Presenter {
    private UserUseCase useCase;
    private final List<OrderItem> orderItemList = new ArrayList<>();

    /**
     * A position at or past the loaded count is ignored, and so is an order with an empty id. For
     * example, with 10 orders loaded, position 10 does nothing.
     */
    private final RecyclerItemListener recyclerItemListener = (position) -> {
        if (position < orderItemList.size()) {
            String orderId = orderItemList.get(position).getId();
            if (!ObjectUtil.isEmptyStr(orderId)) {
                getView().navigateToOrderDetail(orderId);
            }
        }
    };

    @Inject
    public OrderHistoryPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void sendRequestGetHistoryOrderList(int offset) {
        Map<String, String> params = new HashMap<>();
        params.put(ParamsConstants.OFFSET, String.valueOf(offset));
        params.put(ParamsConstants.LIMIT, String.valueOf(Constants.DEFAULT_LIMIT_PAGE));
        useCase.requestGetHistoryOrderList(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                // Only status 200 counts as success. The cast assumes this request's response is
                // always an OrderModel.
                if (!ObjectUtil.isNull(respond) && respond.getStatus() == 200) {
                    List<OrderItem> data = ((OrderModel) respond).getOrderItemList();
                    // An empty page adds nothing and leaves the view untouched.
                    if (!ObjectUtil.isEmptyList(data)) {
                        orderItemList.addAll(data);
                        // Passes only the new page, not the accumulated list.
                        getView().displayOrderList(data);
                    }
                }
            }

            // A failure leaves both lists as they are.
            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    @Override
    public RecyclerItemListener getRecyclerItemListener() {
        return recyclerItemListener;
    }
}
