// The game page's side of H5GameBrowserActivity's bridge xz_core, injected when a page finishes loading.
// gameBridge.callNative(actionId, args, callback): hands the call to xz_core.callNative(callbackId, actionId,
// JSON array of args) and keeps callback under callbackId. The app answers through
// gameBridge.dispatchMessageFromNative(callbackId, json), json being the JSON array of the callback's arguments;
// a callback may be answered more than once (an ad reports each of its states).
(function () {
    if (window.gameBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;
    window.gameBridge = {
        callNative: function (actionId, args, callback) {
            var callbackId = "cb_" + (nextId++);
            if (callback) {
                callbacks[callbackId] = callback;
            }
            xz_core.callNative(callbackId, actionId, JSON.stringify(args || []));
        },
        dispatchMessageFromNative: function (callbackId, json) {
            var callback = callbacks[callbackId];
            if (callback) {
                callback.apply(null, JSON.parse(json));
            }
        }
    };
})();
