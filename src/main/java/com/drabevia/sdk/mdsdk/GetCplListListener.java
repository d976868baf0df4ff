package com.drabevia.sdk.mdsdk;

import com.drabevia.sdk.mdsdk.common.CplBean;

import java.util.List;

public interface GetCplListListener {
    void onLoadAdSuccess(List<CplBean> cplList);

    void onLoadAdFailure();
}
