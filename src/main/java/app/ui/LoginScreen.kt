/*
 * Renders one authentication form that switches between login, registration and password reset,
 * keeping every field value and error text in remembered Compose state. The current step picks
 * which fields appear, the headline, button and link texts, and which repository call the main
 * button makes after local checks pass. Sending a code goes through the repository, and its result
 * flow then either starts a 60-second resend countdown or supplies an error. The repository's
 * loading state disables the buttons and swaps in a spinner, and the helper composables at the end
 * take the state holders themselves so they read current values.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AuthRepository
import app.ui.LoginStep
import app.ui.VerifyCodeLoading
import app.ui.CodeSentSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Results reach the caller only through the callbacks: a successful login, registration or reset
 * calls onLoginSuccess, and confirming the leave dialog calls onRegisterSuccess.
 */
@Composable
fun LoginScreen(
    vm: AuthRepository,
    onLoginSuccess: () -> Unit,
    onRegisterSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Coroutines launched here are tied to this composition, so a request still running is
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The holder is kept as well as the delegated step so PasswordLabel and ModeToggleButton can
    // read step.value themselves.
    val stepState = remember { mutableStateOf(LoginStep.Login) }
    var step by stepState
    var email by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // In the Reset step this field holds the new password, and newPassword below holds its
    // confirmation.
    var password by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var emailError by remember { mutableStateOf<String?>(null) }
    var passwordError by remember { mutableStateOf<String?>(null) }
    // The holder is kept so CountdownLabel can read intValue directly; zero means no countdown is
    // running.
    val countdownState = remember { mutableIntStateOf(0) }
    var countdown by countdownState
    // Both flows are read with collectAsState without an initial value, so they are StateFlows and
    // also expose a current value.
    val verifyState by vm.messageState.collectAsState()
    val codeSentState by vm.resultState.collectAsState()
    // While the repository reports this loading state, the main button shows a spinner and the
    // send and most switch buttons are disabled.
    val isVerifyLoading = verifyState is VerifyCodeLoading

    // The effect is keyed on countdown, so each decrement restarts it: setting 60 gives sixty
    // one-second steps down to 0, and at 0 the effect does nothing until a new value is set.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1_000)
            countdown--
        }
    }

    // The leave dialog is drawn at the end of the outer Box, on top of the form.
    var dialogVisible by remember { mutableStateOf(false) }
    // Back press asks for confirmation instead of leaving right away.
    BackHandler {
        dialogVisible = true
    }

    val cs = MaterialTheme.colorScheme
    // The gradient runs through three theme colors, so it follows light and dark schemes.
    val gradient = Brush.linearGradient(listOf(cs.primaryContainer, cs.background, cs.tertiaryContainer))

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(gradient)
            .systemBarsPadding(),
    ) {
        // The column scrolls vertically so the form stays reachable on short screens or when the
        // keyboard covers part of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 56.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandLogo(size = 72.dp)
            Spacer(Modifier.height(16.dp))
            Text(
                text = when (step) {
                    LoginStep.Login -> "欢迎回来"
                    LoginStep.Register -> "创建 Nimbus 账号"
                    LoginStep.Reset -> "找回账号密码"
                },
                color = Color.Unspecified,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = when (step) {
                    LoginStep.Login -> "登录后继续管理你的网盘"
                    LoginStep.Register -> "用邮箱完成注册，立即开始使用"
                    LoginStep.Reset -> "通过邮箱验证码设置一个新密码"
                },
                color = cs.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.height(24.dp))

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                color = cs.surface,
                tonalElevation = 8.dp,
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        shape = MaterialTheme.shapes.medium,
                        label = { Text("邮箱") },
                    )

                    // The code row appears only in Register and Reset, so the send handler below
                    // only ever runs in those two steps.
                    if (step != LoginStep.Login) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            OutlinedTextField(
                                value = code,
                                onValueChange = { code = it },
                                modifier = Modifier.weight(1f),
                                singleLine = true,
                                shape = MaterialTheme.shapes.medium,
                                label = { Text("验证码") },
                            )
                            Spacer(Modifier.width(8.dp))
                            // Both error texts are cleared before each send so only the outcome of
                            // this attempt is shown.
                            OutlinedButton(
                                onClick = {
                                    emailError = null
                                    passwordError = null
                                    scope.launch {
                                        // Reset asks for a reset code and Register for a captcha,
                                        // with the email trimmed but not checked for blank here.
                                        val failure = if (step == LoginStep.Reset) vm.sendResetCode(email.trim()) else vm.sendCaptcha(email.trim())
                                        // The result is read from vm.resultState.value rather than
                                        // codeSentState, since the collected state may not have
                                        // caught up inside this coroutine. On success the
                                        // 60-second countdown starts; otherwise the message comes
                                        // from a CodeError, then from the value the send call
                                        // returned, then from a fixed fallback.
                                        if (vm.resultState.value == CodeSentSuccess) countdown = 60 else emailError = (vm.resultState.value as? CodeError)?.message ?: failure ?: "验证码发送失败，请稍后重试"
                                    }
                                },
                                modifier = Modifier.height(56.dp),
                                enabled = countdown == 0 && !isVerifyLoading,
                            ) {
                                // The label reads the countdown holder itself, so the button shows
                                // the seconds left while the countdown runs, as in 42s.
                                CountdownLabel(countdownState, this)
                            }
                        }
                    }

                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        shape = MaterialTheme.shapes.medium,
                        leadingIcon = {
                            Icon(CustomIcons.Lock, contentDescription = null)
                        },
                        label = { PasswordLabel(stepState) },
                        visualTransformation = PasswordVisualTransformation(),
                    )

                    // Only the Reset step asks for the password twice, and the Reset branch of the
                    // main button compares the two.
                    if (step == LoginStep.Reset) {
                        OutlinedTextField(
                            value = newPassword,
                            onValueChange = { newPassword = it },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            shape = MaterialTheme.shapes.medium,
                            label = { Text("确认新密码") },
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // Errors from local checks and from repository failures share this text,
                    // because every onFailure writes into emailError.
                    if (emailError != null) Text(
                        emailError!!,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    if (passwordError != null) Text(
                        passwordError!!,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The sent notice follows the repository's result state rather than local
                    // state, so it stays visible for as long as that state is CodeSentSuccess.
                    if (codeSentState is CodeSentSuccess) Text(
                        "验证码已发送，请查收邮箱",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    // The checks run in order and stop at the first failure. In Register, a blank
                    // email reports the email before a five-character password is looked at.
                    Button(
                        onClick = {
                            emailError = null
                            passwordError = null
                            scope.launch {
                                when (step) {
                                    LoginStep.Login -> {
                                        // isBlank also treats whitespace-only input as empty, and
                                        // only the accepted email is trimmed before it is sent.
                                        if (email.isBlank()) {
                                            emailError = "请输入邮箱"
                                        } else {
                                            // The password is passed untrimmed, so spaces count as
                                            // part of it.
                                            vm.login(
                                                email.trim(), password,
                                                onSuccess = { onLoginSuccess() },
                                                onFailure = { emailError = it },
                                            )
                                        }
                                    }
                                    LoginStep.Register -> {
                                        if (email.isBlank()) {
                                            emailError = "请输入邮箱"
                                        } else if (password.length < 6) {
                                            emailError = "密码至少 6 位"
                                        } else {
                                            // The code is trimmed, but it is not checked for blank
                                            // before registering.
                                            vm.register(
                                                email.trim(), password, code.trim(),
                                                onSuccess = { onLoginSuccess() },
                                                onFailure = { emailError = it },
                                            )
                                        }
                                    }
                                    LoginStep.Reset -> {
                                        if (email.isBlank()) {
                                            emailError = "请输入邮箱"
                                        } else if (password.length < 6) {
                                            emailError = "密码至少 6 位"
                                        } else if (password != newPassword) {
                                            emailError = "两次输入的密码不一致"
                                        } else {
                                            // The first password field is passed as the new
                                            // password, since it already matched the confirmation
                                            // field.
                                            vm.resetPassword(
                                                email.trim(), code.trim(), password,
                                                onSuccess = { onLoginSuccess() },
                                                onFailure = { emailError = it },
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        enabled = !isVerifyLoading,
                        shape = MaterialTheme.shapes.medium,
                    ) {
                        // The spinner replaces the label only while loading, and the button is
                        // disabled at the same time, so it cannot be pressed twice during one
                        // request.
                        if (isVerifyLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(22.dp),
                                color = MaterialTheme.colorScheme.onPrimary,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Text(
                                when (step) {
                                    LoginStep.Login -> "登录"
                                    LoginStep.Register -> "注册并登录"
                                    LoginStep.Reset -> "保存新密码"
                                },
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(14.dp))
            // Each switch clears both errors but keeps the entered email, code and passwords, so
            // moving between steps does not lose input.
            when (step) {
                LoginStep.Login -> {
                    // Unlike the other switch buttons, this one has no enabled condition, so it
                    // stays usable while a request is loading.
                    TextButton(
                        onClick = {
                            step = LoginStep.Register
                            emailError = null
                            passwordError = null
                        },
                    ) {
                        // The label reads stepState, so it changes with the step without being
                        // passed the text.
                        ModeToggleButton(stepState)
                    }
                    TextButton(
                        onClick = {
                            step = LoginStep.Reset
                            emailError = null
                            passwordError = null
                        },
                        enabled = !isVerifyLoading,
                    ) {
                        Text("忘记密码？")
                    }
                }
                LoginStep.Register -> {
                    TextButton(
                        onClick = {
                            step = LoginStep.Login
                            emailError = null
                            passwordError = null
                        },
                        enabled = !isVerifyLoading,
                    ) {
                        ModeToggleButton(stepState)
                    }
                }
                LoginStep.Reset -> {
                    TextButton(
                        onClick = {
                            step = LoginStep.Login
                            emailError = null
                            passwordError = null
                        },
                        enabled = !isVerifyLoading,
                    ) {
                        ModeToggleButton(stepState)
                    }
                }
            }
            // The footer sits below the card in every step.
            Spacer(Modifier.height(8.dp))
            Text(
                text = "账号信息仅用于 Nimbus 登录与服务通知",
                color = cs.outline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        if (dialogVisible) {
            // Dismissing by tapping outside or pressing cancel only hides the dialog; only the
            // confirm button calls onRegisterSuccess.
            AlertDialog(
                onDismissRequest = { dialogVisible = false },
                confirmButton = {
                    Button(onClick = {
                        dialogVisible = false
                        onRegisterSuccess()
                    }) { Text("确定") }
                },
                dismissButton = {
                    TextButton(onClick = { dialogVisible = false }) { Text("取消") }
                },
                title = { Text("提示") },
                text = { Text("确定要离开登录页面吗？") },
            )
        }
    }
}

// Slot contents that LambdaAdapter (11, 12) and LambdaDispatcher (9) call in this form; they
// return Unit as Any so the Java dispatchers can return it.

/** Label of the password field: in Reset it holds the new password. */
@Composable
fun PasswordLabel(step: MutableState<LoginStep>): Any =
    Text(if (step.value == LoginStep.Reset) "新密码（至少 6 位）" else "密码")

/** Text of the link that switches the form away from the current step. */
@Composable
fun ModeToggleButton(step: MutableState<LoginStep>): Any =
    Text(
        when (step.value) {
            // Each step maps to the link text that leads away from it: Login offers registration,
            // and the other two lead back to login.
            LoginStep.Login -> "注册新账号"
            LoginStep.Register -> "已有账号？去登录"
            LoginStep.Reset -> "返回登录"
        }
    )

/** Content of the send-code button: the seconds left while the resend countdown runs. */
@Composable
fun CountdownLabel(countdown: MutableIntState, scope: RowScope): Any =
    Text(if (countdown.intValue > 0) "${countdown.intValue}s" else "发送验证码")
