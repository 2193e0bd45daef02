package unnamed

object DismissScreenOnFailureEffect : () -> SignInEffect {
    /**
     * Effect factory that always yields a DismissScreen effect.
     */
    override fun invoke(): SignInEffect = SignInEffect.DismissScreen
}
