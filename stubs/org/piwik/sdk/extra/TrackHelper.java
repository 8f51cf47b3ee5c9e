package org.piwik.sdk.extra;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.piwik.sdk.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Piwik SDK's TrackHelper: builds screen, event, cart and order hits with the
 * tracking API's parameter names and hands them to a Tracker, which only logs them (no analytics
 * server in this build).
 */
public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public Screens screens(Application application) {
        return new Screens(application);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public CartUpdate cartUpdate(int grandTotal) {
        return new CartUpdate(grandTotal);
    }

    public Order order(String orderId, int grandTotal) {
        return new Order(orderId, grandTotal);
    }

    /**
     * Amounts are in cents; the API takes them in currency units.
     */
    private static String money(int cents) {
        // Gives the cents as a plain double's text, so 1200 gives 12.0 and 5 gives 0.05; the SDK's
        // own price formatter writes two decimals, as 12.00.
        return String.valueOf(cents / 100.0);
    }

    public static class Screen {
        private final String mPath;
        private String mTitle;

        Screen(String path) {
            mPath = path;
        }

        public Screen title(String title) {
            mTitle = title;
            return this;
        }

        public void with(Tracker tracker) {
            Map<String, String> hit = new HashMap<>();
            hit.put("url", mPath);
            if (mTitle != null) {
                hit.put("action_name", mTitle);
            }
            tracker.track(hit);
        }
    }

    /**
     * Tracks a screen view each time an activity of the application is resumed.
     */
    public static class Screens {
        private final Application mApplication;

        Screens(Application application) {
            mApplication = application;
        }

        public void with(final Tracker tracker) {
            mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    CharSequence title = activity.getTitle();
                    new Screen("/" + activity.getClass().getSimpleName())
                            .title(title != null ? title.toString() : activity.getClass().getSimpleName())
                            .with(tracker);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    public static class EventBuilder {
        private final String mCategory;
        private final String mAction;
        private String mName;

        EventBuilder(String category, String action) {
            mCategory = category;
            mAction = action;
        }

        public EventBuilder name(String name) {
            mName = name;
            return this;
        }

        public void with(Tracker tracker) {
            Map<String, String> hit = new HashMap<>();
            hit.put("e_c", mCategory);
            hit.put("e_a", mAction);
            if (mName != null) {
                hit.put("e_n", mName);
            }
            tracker.track(hit);
        }
    }

    public static class CartUpdate {
        private final int mGrandTotal;
        private EcommerceItems mItems;

        CartUpdate(int grandTotal) {
            mGrandTotal = grandTotal;
        }

        public CartUpdate items(EcommerceItems items) {
            mItems = items;
            return this;
        }

        public void with(Tracker tracker) {
            Map<String, String> hit = new HashMap<>();
            hit.put("idgoal", "0");
            hit.put("revenue", money(mGrandTotal));
            if (mItems != null) {
                hit.put("ec_items", mItems.toJson());
            }
            tracker.track(hit);
        }
    }

    public static class Order {
        private final String mOrderId;
        private final int mGrandTotal;
        private Integer mSubTotal;
        private Integer mTax;
        private Integer mShipping;
        private Integer mDiscount;
        private EcommerceItems mItems;

        Order(String orderId, int grandTotal) {
            mOrderId = orderId;
            mGrandTotal = grandTotal;
        }

        public Order subTotal(int subTotal) {
            mSubTotal = subTotal;
            return this;
        }

        public Order tax(int tax) {
            mTax = tax;
            return this;
        }

        public Order shipping(int shipping) {
            mShipping = shipping;
            return this;
        }

        public Order discount(int discount) {
            mDiscount = discount;
            return this;
        }

        public Order items(EcommerceItems items) {
            mItems = items;
            return this;
        }

        public void with(Tracker tracker) {
            Map<String, String> hit = new HashMap<>();
            hit.put("idgoal", "0");
            hit.put("ec_id", mOrderId);
            hit.put("revenue", money(mGrandTotal));
            if (mSubTotal != null) {
                hit.put("ec_st", money(mSubTotal));
            }
            if (mTax != null) {
                hit.put("ec_tx", money(mTax));
            }
            if (mShipping != null) {
                hit.put("ec_sh", money(mShipping));
            }
            if (mDiscount != null) {
                hit.put("ec_dt", money(mDiscount));
            }
            if (mItems != null) {
                hit.put("ec_items", mItems.toJson());
            }
            tracker.track(hit);
        }
    }
}
