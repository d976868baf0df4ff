package com.drabevia.sdk.mdsdk;

import com.drabevia.sdk.mdsdk.common.AdData;

import java.util.List;

public interface GetAdListListener {
    void onLoadAdSuccess(List<AdData> adList);

    void onAdEmpty();

    void onLoadAdFailure();
}
