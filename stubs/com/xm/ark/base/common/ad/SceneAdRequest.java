/* Stand-in for the ad SDK's SceneAdRequest (see AdWorker): the request for the ad at a position. */
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    public SceneAdRequest(String position) {
    }
}
