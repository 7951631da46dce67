/*
 * Groups string constants for statistics events into nested classes, one per area of the app. Each
 * class usually holds a short NAME and a set of path-like page strings. Paths start with a slash
 * and use slashes between segments, and some carry query-style parameters. Bracketed tokens such
 * as [pop] or [type] stay inside the strings as written, because nothing in this class replaces
 * them. The class has fields only and no methods. Some fields are final and some are not.
 */
package com.melvinor.common.stats;

public class StatsEvents {
	/**
	 * Not final, unlike most values here. None of the paths in this class are built from it; each
	 * contains its slashes as literal text.
	 */
	public static String WEB_SEPERATOR = "/";

	/**
	 * Carries only an event name, with no actions or page paths.
	 */
	public static class KeepAlive {
		public static final String NAME = "keep_alive";

	}

	/**
	 * An event name plus two action values. RECIEVE_PAGE and OPEN_IN_APP below are paths, not
	 * actions.
	 */
	public static class Pop {
		public static final String NAME = "pop";
		public static final String ACTION_SET = "set";
		public static final String ACTION_PREVIEW = "preview";

		/**
		 * Starts with the same /receive/popin prefix as Receive.PopIn.NAME, so events from both
		 * classes fall under one path.
		 */
		public static final String RECIEVE_PAGE = "/receive/popin?inpop=[pop]?poptype=[inout]?state=[state]";

		/**
		 * [char-count] is the only token. The path sits under /pop-message, not under this class's
		 * name, pop.
		 */
		public static final String OPEN_IN_APP = "/pop-message/open-in-app?char-count=[char-count]";

	}

	/**
	 * Apart from NAME, the fields here are not final, so they are not compile-time constants: they
	 * are read at run time and cannot serve as switch case labels.
	 */
	public static class PopIn {
		public static final String NAME = "popin";

		/**
		 * Both replace paths share /popin/set-done and differ only in the type value, default or
		 * contact. Each carries [pop] and [count].
		 */
		public static String REPLACE_DEFAULT_PAGE = "/popin/set-done?type=default?pop=[pop]&count=[count]";
		public static String REPLACE_CONTACT_PAGE = "/popin/set-done?type=contact?pop=[pop]&count=[count]";

		/**
		 * All five share paths sit under /popin/share, and only APPROVE_SHARE carries a token,
		 * [value].
		 */
		public static String SHARE_SCREEN_VIEW = "/popin/share/share-screen";
		public static String CANCEL_SHARE = "/popin/share/no-thanks";
		public static String APPROVE_SHARE = "/popin/share/ok?Always-inform=[value]";
		public static String SHARE_DONE = "/popin/share/sent-done";
		public static String SHARE_ANOTHER_POP = "/popin/share/another-pop";

	}

	/**
	 * Holds only an event name and three action values; no page paths are defined for this area.
	 */
	public static class PopOut {
		public static final String NAME = "pop_out";
		public static final String ACTION_LOG = "log";
		public static final String ACTION_REPLY = "reply";
		public static final String ACTION_DIRECT = "direct";
	}

	/**
	 * A name, two action values that both begin with add_, and one label value.
	 */
	public static class Contact {
		public static final String NAME = "contact";

		public static final String ACTION_ADD_CONTACT = "add_contact";
		public static final String ACTION_ADD_INFORMATION = "add_information";
		public static final String LABEL_INFORMATION = "information";

	}

	/**
	 * Launch Events for controlling the application flow
	 */
	public static class Lanuch {

		/**
		 * Each nested class (Enter, Play, SlideTour, Registration) has its own NAME. Every page
		 * path below begins with /launch. PLAYED_WEB is a plain value, not a path.
		 */
		public static final String NAME = "launch";

		public static class Enter {

			public static final String NAME = "enter";

			/**
			 * [type] is the only token. The path segment enter matches this class's NAME.
			 */
			public static final String NAME_PAGE = "/launch/enter?type=[type]";

			public static final String PLAYED_WEB = "played-web-invite-video";
		}

		public static class Play {

			/**
			 * The NAME, intro-video, is the same segment used in the tutorial path below.
			 */
			public static final String NAME = "intro-video";

			public static final String LABEL_TUTORIAL_PAGE = "/launch/intro-video/start";
		}

		public static class SlideTour {

			public static final String NAME = "slide-tour";

			/**
			 * Five fixed pages with no tokens. Adding a page means adding another constant,
			 * because no field here derives these paths from a number.
			 */
			public static final String PAGE1 = "/launch/slide-tour/page1";
			public static final String PAGE2 = "/launch/slide-tour/page2";
			public static final String PAGE3 = "/launch/slide-tour/page3";
			public static final String PAGE4 = "/launch/slide-tour/page4";
			public static final String PAGE5 = "/launch/slide-tour/page5";
		}

		/**
		 * Registration page
		 */
		public static class Registration {

			public static final String NAME = "registration";

			public static final String SUCESS_PAGE = "/launch/registration/success?type=[type]";

			// registration menu
			public static final String PAGE_MENU_PAGE = "/launch/registration/menu?visitCount=[count]";

			/**
			 * [retryCount] is the only token. Like every registration path, it sits directly under
			 * /launch/registration.
			 */
			public static final String PAGE_NO_INTERNET_RETRY = "/launch/registration/no-internet?retryCount=[retryCount]";

			public static class PhoneNumber {

				/**
				 * The paths here contain neither phone_number nor a segment of their own. They
				 * share the /launch/registration prefix of the outer class.
				 */
				public static final String NAME = "phone_number";

				/* Entered Manually */
				public static final String LABEL_MANUALLY_PAGE = "/launch/registration/entered-phone";
				public static final String LABEL_SMS_FAIL_PAGE = "/launch/registration/sms-failed";
				public static final String LABEL_NOTIFICATION_PAGE = "/launch/registration/notification?type=[type]";
				public static final String LABEL_SMS_SUCCEED_PAGE = "/launch/registration/sms-received";
				public static final String LABEL_SMS_WAIT_LONG_PAGE = "/launch/registration/sms-wait-long";
				public static final String LABEL_SMS_WAIT_SHORT_PAGE = "/launch/registration/sms-wait-short";
				public static final String LABEL_NUMBER_IDENTIFICATION = "/launch/registration/number-identification?type=[type]";
				public static final String LABEL_SMS_FAIL_SENT_PAGE = "/launch/registration/sms-sent-failed?type=[type]";
				/**
				 * Takes three tokens, [type], [origin] and [result]; more than any other
				 * registration path.
				 */
				public static final String LABEL_SMS_SENT_PAGE = "/launch/registration/sms-sent?type=[type]&origin=[origin]&result=[result]";

			}
		}
	}

	/**
	 * Main has no NAME. Its paths start at the root (for example /compose or /settings) rather
	 * than under an area prefix.
	 */
	public static class Main {
		public final static String COMPOSE_MESSAGE_PAGE = "/compose";
		public final static String PREVIEW_PAGE = "/preview-pop";
		public final static String SET_PAGE = "/set-pop";
		public final static String SELECT_CONTACT_PAGE = "/select-contact";
		public final static String SELECT_DEFAULT_PAGE = "/select-default";
		
		public final static String POPULAR_PAGE = "/popular";
		public final static String FEATURED_PAGE = "/featured";
		public final static String PACKS_PAGE = "/packs";
		public final static String MY_PAGE = "/my";
		public final static String SETTINGS_PAGE = "/settings";

		/**
		 * The compose paths nest under the /compose value of COMPOSE_MESSAGE_PAGE. ATTACH_POP and
		 * SEND_WITH_POP take [type] and [pop], and SEND_WITH_POP also takes [userType].
		 */
		public final static String INVITE_NEW_USER = "/compose/invite-new-user";
		public final static String INPUT_TEXT = "/compose/input-text";
		public final static String ATTACH_POP = "/compose/attach-pop?popout-type=[type]?popout=[pop]";
		public final static String SEND_WITH_POP = "/compose/send-pop-done?poput-type=[type]?popout=[pop]&userType=[userType]";
		public final static String SEND_WITHOUT_POP = "/compose/send-sms-done?poput-type=[type]";

		public final static String LOG_CLICK = "/log";
		public final static String LOG_MESSAGE_TAP_CLICK = "/log/message/tap";
		public final static String LOG_MESSAGE_REPLY = "/log/message/log-reply";

		public final static String CONTACTS_CLICK = "/contacts";
		/**
		 * The value /custom equals Custom.NAME below, so both constants name the same path.
		 */
		public final static String VIDEO_CLICK = "/custom";
		public final static String POPOUT_CLICK = "/direct-popout-start";
		
		/**
		 * Ends with a slash, unlike the other paths here, and lies under /services, the same
		 * prefix as Services.NAME.
		 */
		public final static String SERVICES_MORE = "/services/tap-more/";
		
		/**
		 * [feature] is a path segment, not a query value, so the middle of the path changes per
		 * feature. This is the same layout as Services.ACTIVATE_PAGE with [service].
		 */
		public final static String FEATURE_ENABLE = "/features/[feature]/activate";
		public final static String FEATURE_DISABLE = "/features/[feature]/deactivate";

	}

	/**
	 * Custom photo and video actions
	 */
	public static class Custom {

		/**
		 * NAME here is a path with a leading slash, and every other constant in Custom extends it.
		 */
		public static final String NAME = "/custom";

		public static final String SHOOT_PHOTO = "/custom/photo/shoot";
		public static final String SHOOT_VIDEO = "/custom/video/shoot";

		public static final String SELECT_PHOTO = "/custom/photo/gallery";
		public static final String SELECT_VIDEO = "/custom/video/gallery";

		/**
		 * Each _OK path is its base path with /ok appended; for example, SHOOT_PHOTO plus /ok
		 * gives SHOOT_PHOTO_OK.
		 */
		public static final String SHOOT_PHOTO_OK = "/custom/photo/shoot/ok";
		public static final String SELECT_PHOTO_OK = "/custom/photo/gallery/ok";

		public static final String SHOOT_VIDEO_OK = "/custom/video/shoot/ok";
		public static final String SELECT_VIDEO_OK = "/custom/video/gallery/ok";

		
		/**
		 * These three end in a [type] path segment rather than a query parameter.
		 */
		public static final String SET_TO_DEFAULT = "/custom/set-to-default/[type]";
		public static final String SET_TO_CONTACT = "/custom/set-to-contact/[type]";
		public static final String SELECT_CONTACT = "/custom/done-contact/[type]";
	}

	/**
	 * Apart from NAME, these paths are not final. Each carries [pack-name], and PACK_INSTALL also
	 * takes [had-pops-before].
	 */
	public static class PackAPK {
		public static final String NAME = "pack-apk";
		public static String NOTIFICATION_RECEIVED = "/pack-apk/notification-show?pack-name=[pack-name]";
		public static String NOTIFICATION_CLICKED = "/pack-apk/notification-clicked?pack-name=[pack-name]";
		public static String DOWNLOAD_FROM_GALLERY = "/pack-apk/gallery-download-click?pack-name=[pack-name]";
		public static String PACK_INSTALL = "/pack-apk/enter?pack-name=[pack-name]&had-pops-before=[had-pops-before]";
	}

	/**
	 * WhatsNew and Rate each pair a final NAME with non-final paths under that same word: whatsnew
	 * and rateus.
	 */
	public static class WhatsNew {
		public static final String NAME = "whatsnew";
		public static String SHOW = "/whatsnew/show";
		public static String CLICK = "/whatsnew/click";
		public static String IGNORE = "/whatsnew/ignore";
	}

	public static class Rate {
		public static final String NAME = "rateus";
		public static String SHOW = "/rateus/show";
		public static String CLICK = "/rateus/click";
		public static String NO_THANKS = "/rateus/nothanks";

	}

	/**
	 * Services related actions
	 */
	public static class Services {
		/**
		 * All four page paths share the /services/[service]/ prefix, with the service given as a
		 * path segment.
		 */
		public static final String NAME = "/services";
		public static final String ACTIVATE_PAGE = "/services/[service]/activate";
		public static final String DEACTIVATE_PAGE = "/services/[service]/deactivate";
		public static final String FAILED_PAGE = "/services/[service]/active_failed";
		public static final String CANCELED_PAGE = "/services/[service]/active_cancel";
	}

	/**
	 * Feedback related events
	 */
	public static class Feedback {
		/**
		 * NAME here is a leading-slash path, and the nested Like.NAME extends it with /like.
		 */
		public static final String NAME = "/feedback";
		public static final String PROBLEM = "/feedback/problem";

		public static class Like {
			public static final String NAME = "/feedback/like";
			public static final String REVIEW = "/feedback/like/review";
			public static final String FACEBOOK = "/feedback/like/share-facebook";
			public static final String EMAIL = "/feedback/like/share-email";

			/**
			 * The reminder paths go one level deeper, under /feedback/like/reminder.
			 */
			public static final String REMINDER_NOTIFICATION_VIEW = "/feedback/like/reminder/view";
			public static final String REMINDER_NOTIFICATION_CLICK = "/feedback/like/reminder/click";

		}
	}

	public static class Facebook {
		public static final String NAME = "/facebook";
		public static final String FIRST_USAGE = "/facebook/first-usage";
		/**
		 * SET_POP and LIKE_POP both take [pop-name]. FIRST_USAGE and the two notification paths
		 * take no token.
		 */
		public static final String SET_POP = "/facebook/set-pop?pop-name=[pop-name]";
		public static final String LIKE_POP = "/facebook/pop-like?pop-name=[pop-name]";

		public static final String REMINDER_NOTIFICATION_VIEW = "/facebook/notification-show";
		public static final String REMINDER_NOTIFICATION_CLICK = "/facebook/notification-click";
	}

	public static class Receive {
		public static final String NAME = "/receive";
		public static final String MISSED = "//receive/popout/missed";

		/**
		 * A separate class from the top-level PopIn. Its paths start with /receive/popin, and
		 * VIEW_POP, GO_TO_APP and REPLY_POP pass [pop] as the inpop value.
		 */
		public static class PopIn {
			public static final String NAME = "/receive/popin";
			public static final String VIEW_POP = "/receive/popin/click-open-screen-pop?inpop=[pop]";
			public static final String GO_TO_APP = "/receive/popin/view/go-to-gallery?inpop=[pop]";

			/**
			 * [service] is a path segment here. NOTIFICATION_TAP is NOTIFICATION_ACTIVATE with
			 * /tap appended.
			 */
			public static final String NOTIFICATION_TAP = "/receive/popin/activate-notification/[service]/tap";
			public static final String NOTIFICATION_ACTIVATE = "/receive/popin/activate-notification/[service]";

			public static final String REPLY_POP = "/receive/popin/view/reply-pop?inpop=[pop]";
		}
	}

	public static class Locked {
		/**
		 * NAME is a plain word, while every path below starts with /locked.
		 */
		public static final String NAME = "locked";
		public static final String NOTIFICATION_SHOW = "/locked/notification-show";
		public static final String NOTIFICATION_CLICKED = "/locked/notification-clicked";
		public static final String UNLOCK_VIDEO = "/locked/unlock-video";

		public static final String UNLOCK_SUCCESS = "/locked/unlock-success";

		public static final String INVITE_FRIEND_LIST_PAGE = "/locked/invite-5-friends";
		public static final String INVITE_NO_THANKS = "/locked/no-thanks";
		/**
		 * Takes three tokens, [invited], [changed] and [uninvited], joined with ampersands.
		 */
		public static final String INVITE_SENT = "/locked/inviting-page?friend-invited=[invited]&changed=[changed]&uninvited-friends=[uninvited]";
		public static final String INVITE_FAILED = "/locked/initation-failed";

		public static final String INVITE_SMS_FAILED = "/locked/sms-faild-to-invite?reason=[reason]";
	}

	public static class Test {
		public static final String NAME = "test";
		/**
		 * Each path carries [id] as its testId value, and RESULT also takes [result].
		 */
		public static final String NOTIFICATION_SHOW = "/test/notification-show?testId=[id]";
		public static final String NOTIFICATION_CLICK = "/test/notification-click?testId=[id]";
		public static final String RESULT = "/test/result?testId=[id]&result=[result]";
	}
}
