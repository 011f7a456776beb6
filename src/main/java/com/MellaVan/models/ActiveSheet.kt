package com.MellaVan.models

    /*! unique status of each view appeared */
    public enum class ActiveSheet {
        /**
         * Each value selects one overlay in OverlayActivity; SHARE adds no fragment.
         */
        MENU, //!< menu view
        CARD, //!< card view
        PREMIUM, //!< premium view
        HOWTO, //!< howToMantra View appeared
        CAL, //!< howTo Calendar View appeared
        SHARE, //!< share view
        SETTINGS, //!< settings view
        ALERT //!< alert view
    }
