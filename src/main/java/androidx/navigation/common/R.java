package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action;
        public static int argType;
        public static int destination;
        public static int enterAnim;
        public static int exitAnim;
        public static int launchSingleTop;
        public static int mimeType;
        public static int nullable;
        public static int popEnterAnim;
        public static int popExitAnim;
        public static int popUpTo;
        public static int popUpToInclusive;
        public static int popUpToSaveState;
        public static int restoreState;
        public static int route;
        public static int startDestination;
        public static int uri;

        private attr() {
        }

        static {
            action = 2130903042;
            argType = 2130903101;
            destination = 2130903428;
            enterAnim = 2130903482;
            exitAnim = 2130903493;
            launchSingleTop = 2130903832;
            mimeType = 2130903998;
            nullable = 2130904067;
            popEnterAnim = 2130904111;
            popExitAnim = 2130904112;
            popUpTo = 2130904113;
            popUpToInclusive = 2130904114;
            popUpToSaveState = 2130904115;
            restoreState = 2130904149;
            route = 2130904155;
            startDestination = 2130904226;
            uri = 2130904444;
        }
    }

    public static final class styleable {
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 0;
        public static int NavAction_enterAnim = 0;
        public static int NavAction_exitAnim = 0;
        public static int NavAction_launchSingleTop = 0;
        public static int NavAction_popEnterAnim = 0;
        public static int NavAction_popExitAnim = 0;
        public static int NavAction_popUpTo = 0;
        public static int NavAction_popUpToInclusive = 0;
        public static int NavAction_popUpToSaveState = 0;
        public static int NavAction_restoreState = 0;
        public static int NavArgument_android_defaultValue = 0;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 0;
        public static int NavArgument_nullable = 0;
        public static int NavDeepLink_action = 0;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 0;
        public static int NavDeepLink_uri = 0;
        public static int NavGraphNavigator_startDestination = 0;
        public static int Navigator_android_id = 0;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 0;
        public static int[] NavAction;
        public static int[] NavArgument;
        public static int[] NavDeepLink;
        public static int[] NavGraphNavigator;
        public static int[] Navigator;

        private styleable() {
        }

        static {
            int[] navActionAttrs = {16842960, 2130903428, 2130903482, 2130903493, 2130903832, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904149};
            NavAction = navActionAttrs;
            NavAction_android_id = 0;
            NavAction_destination = 1;
            NavAction_enterAnim = 2;
            NavAction_exitAnim = 3;
            NavAction_launchSingleTop = 4;
            NavAction_popEnterAnim = 5;
            NavAction_popExitAnim = 6;
            NavAction_popUpTo = 7;
            NavAction_popUpToInclusive = 8;
            NavAction_popUpToSaveState = 9;
            NavAction_restoreState = 10;
            int[] navArgumentAttrs = {16842755, 16843245, 2130903101, 2130904067};
            NavArgument = navArgumentAttrs;
            NavArgument_android_name = 0;
            NavArgument_android_defaultValue = 1;
            NavArgument_argType = 2;
            NavArgument_nullable = 3;
            int[] navDeepLinkAttrs = {16844014, 2130903042, 2130903998, 2130904444};
            NavDeepLink = navDeepLinkAttrs;
            NavDeepLink_android_autoVerify = 0;
            NavDeepLink_action = 1;
            NavDeepLink_mimeType = 2;
            NavDeepLink_uri = 3;
            NavGraphNavigator = new int[]{2130904226};
            NavGraphNavigator_startDestination = 0;
            Navigator = new int[]{16842753, 16842960, 2130904155};
            Navigator_android_label = 0;
            Navigator_android_id = 1;
            Navigator_route = 2;
        }
    }
}
